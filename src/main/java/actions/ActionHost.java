/*
 * Callback contract for a host that runs one action when asked.
 */
package actions;

public interface ActionHost {
    void performAction();
}
