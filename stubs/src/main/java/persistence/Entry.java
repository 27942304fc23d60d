// Stand-in for a Vungle repository entry (renamed package persistence): compile-only.
package persistence;

public class Entry {
}
