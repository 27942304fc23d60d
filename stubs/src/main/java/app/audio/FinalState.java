// Stand-in for androidx.datastore.core's Final state (moved into app.audio): compile-only.
package app.audio;

public class FinalState extends State {
}
