// Stand-in for an SDK delivery sink (renamed package delivery): compile-only.
package delivery;

public class Sink {
}
