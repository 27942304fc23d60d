// Stand-in for a queued work item of an SDK dispatcher (renamed package items): compile-only.
package items;

public class Item {
}
