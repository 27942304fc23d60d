// Stand-in for Play Core tasks' OnSuccessListener (moved into app.tasks).
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
