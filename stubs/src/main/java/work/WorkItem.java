// Stand-in for a WorkManager work item (renamed package work): compile-only.
package work;

public class WorkItem {
}
