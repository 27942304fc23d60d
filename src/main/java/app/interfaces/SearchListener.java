/*
 * Declares no methods, so it places no requirement on implementers.
 */
package app.interfaces;

public interface SearchListener {
}
