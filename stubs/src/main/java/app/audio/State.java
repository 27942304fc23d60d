// Stand-in for androidx.datastore.core's State (moved into app.audio): compile-only.
package app.audio;

public class State {
}
