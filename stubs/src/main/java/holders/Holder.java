// Stand-in for a Vungle value holder (renamed package holders): compile-only.
package holders;

public class Holder {
    public Object target;
}
