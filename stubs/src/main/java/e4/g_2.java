// Stand-in for an unidentified theme object under its R8 name e4.g_2 (two colours m, n): compile-only.
package e4;

public class g_2 {
    public int m;
    public int n;
}
