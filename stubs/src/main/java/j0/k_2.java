// Stand-in for androidx.core.content.ContextCompat under its R8 name (AndroidX core): delegates to the Context.
package j0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class k_2 {
    protected k_2() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * Calls Context.getColor directly, without ContextCompat's branch for older API levels.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
