// Stand-in for an SDK payload (renamed package payload): compile-only.
package payload;

public class Payload {
}
