// Stand-in for Firebase's DefaultHeartBeatController (renamed package): records nothing.
package heartbeat;

import android.content.Context;

import inject.ValueProvider;

import java.util.concurrent.Executor;

public final class HeartbeatTracker {
    public HeartbeatTracker(Context context, String persistenceKey, ValueProvider consumers,
            ValueProvider userAgent, Executor executor) {}
}
