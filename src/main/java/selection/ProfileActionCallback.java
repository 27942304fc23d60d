/*
 * Declares no methods, so an implementer takes on no behaviour through it.
 */
package selection;

public interface ProfileActionCallback {
}
