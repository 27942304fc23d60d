// Stand-in for a library callback interface (renamed package tasks): compile-only.
package tasks;

public interface TaskListener {
}
