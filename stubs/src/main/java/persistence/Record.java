// Stand-in for a Vungle file-backed record (renamed package persistence): compile-only.
package persistence;

public class Record {
    public Object location;
}
