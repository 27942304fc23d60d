// Stand-in for an SDK dispatcher host (renamed package items): compile-only.
package items;

public interface Host {
}
