// Stand-in for an ad SDK's debug flag holder (R8 name, SDK unidentified).
package q3;

public final class n_2 {
    public static boolean c;

    private n_2() {}
}
