// Stand-in for androidx.nemosofts.envato.EnvatoProduct (the app maker's licence check): always refuses; execute() tells the listener the purchase is not valid.
package androidx.nemosofts.envato;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class EnvatoProduct {
    public interface Listener {
        void onValid();

        void onInvalid(String message);
    }

    private final Listener listener;

    public EnvatoProduct(Context context, Listener listener) {
        this.listener = listener;
    }

    public void execute() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInvalid("Purchase code not verified"));
    }
}
