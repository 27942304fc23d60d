// Stand-in for an SDK dispatch event (renamed package dispatch): compile-only.
package dispatch;

public class DispatchEvent {
}
