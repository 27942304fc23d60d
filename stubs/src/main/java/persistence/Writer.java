// Stand-in for a Vungle persistor (renamed package persistence): compile-only.
package persistence;

public interface Writer {
    void write(Object value);
}
