// Stand-in for androidx.datastore.core.SingleProcessDataStore (moved into app.audio): the file it owns and the
// process-wide set of files with an active store.
package app.audio;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class FileDataStore {

    public static final Set<String> activeFiles = new LinkedHashSet<>();

    public static final Object activeFilesLock = new Object();

    public final Function0<File> produceFile;

    public final StateFlow stateFlow = new StateFlow();

    public final Actor actor = new Actor();

    public static class StateFlow {
        public volatile State value = new State();

        public Object currentValue() {
            return value;
        }
    }

    public static class Actor {
        /**
         * Drops the message here; DataStore's actor queues it and then runs the read or update it
         * carries.
         */
        public void offer(Object message) {
        }
    }

    public FileDataStore(Function0<File> produceFile) {
        this.produceFile = produceFile;
    }
}
