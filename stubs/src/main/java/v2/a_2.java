// Stand-in for the AndroidX core ContextCompat.registerReceiver helper under its R8 name: registers a not-exported receiver.
package v2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class a_2 {
    private a_2() {
    }

    public static Intent r(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        // Below API 33 no permission guards the receiver, unlike ContextCompat, which adds one to
        // keep it not exported.
        return context.registerReceiver(receiver, filter);
    }
}
