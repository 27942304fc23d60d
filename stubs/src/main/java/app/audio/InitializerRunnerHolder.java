// Stand-in for androidx.datastore.core.DataMigrationInitializer.Companion (moved into app.audio).
package app.audio;

public final class InitializerRunnerHolder {

    public static final InitializerRunner runner = new InitializerRunner();
}
