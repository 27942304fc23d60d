// Stand-in for an SDK delivery payload (renamed package delivery): compile-only.
package delivery;

public class Payload {
}
