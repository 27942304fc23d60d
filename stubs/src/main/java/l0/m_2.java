// Stand-in for the AndroidX core TypefaceCompat style extractor under its R8 name: compile-only.
package l0;

public interface m_2 {
    /** isItalic */
    boolean e(Object font);

    /** getWeight */
    int x(Object font);
}
