// Stand-in for Firebase Messaging's WakeLockHolder (renamed package): no wake lock is held under test.
package fcm;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class WakeLockManager {
    private WakeLockManager() {}

    public static ComponentName startWakefulService(Context context, Intent intent) {
        return context.startService(intent);
    }

    public static void completeWakefulIntent(Intent intent) {}
}
