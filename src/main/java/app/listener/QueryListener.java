/*
 * Declares no methods, so it adds no behaviour to implementers.
 */
package app.listener;

public interface QueryListener {
}
