// Stand-in for androidx.datastore.core.InitializerApi (moved into app.audio).
package app.audio;

public interface InitializerScope {
}
