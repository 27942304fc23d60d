// Stand-in for an ad SDK's cache exception (R8 name, SDK unidentified).
package q3;

public class r_2 extends Exception {
    public r_2(Throwable cause) { super(cause); }
}
