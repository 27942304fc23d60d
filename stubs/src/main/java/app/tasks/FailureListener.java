// Stand-in for Play Core tasks' OnFailureListener (moved into app.tasks).
package app.tasks;

public interface FailureListener {
    void onFailure(Exception e);
}
