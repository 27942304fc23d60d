// Stand-in for Firebase Messaging's ServiceStarter (renamed package).
package fcm;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

public final class ServiceStarter {
    private static final ServiceStarter INSTANCE = new ServiceStarter();
    public final ArrayDeque<Object> pendingIntents = new ArrayDeque<>();
    public String serviceClassName;

    public static ServiceStarter getInstance() { return INSTANCE; }

    public boolean hasWakeLockPermission(Context context) {
        return context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
    }
}
