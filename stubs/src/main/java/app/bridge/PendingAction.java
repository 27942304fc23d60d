// Stand-in for Material's FloatingActionButtonImpl internal visibility listener (renamed into app.bridge): compile-only.
package app.bridge;

public class PendingAction {
    public Object value;
}
