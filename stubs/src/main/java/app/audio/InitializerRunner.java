// Stand-in for androidx.datastore.core.DataMigrationInitializer.runMigrations (moved into app.audio): no migration
// type exists here, so there is nothing to run.
package app.audio;

import java.util.List;

public final class InitializerRunner {

    public static void run(InitializerRunner runner, List<?> migrations, InitializerScope scope) {
    }
}
