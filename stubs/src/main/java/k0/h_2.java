// Stand-in for AndroidX core FontsContractCompat.FontInfo under its R8 name: compile-only.
package k0;

public class h_2 {
    /** weight */
    public int b;
    /** italic */
    public boolean c;
}
