// Stand-in for Guava's default collection factory (renamed package).
package collect;

public final class Defaults implements Factory {

    public static final Factory DEFAULT = new Defaults();
}
