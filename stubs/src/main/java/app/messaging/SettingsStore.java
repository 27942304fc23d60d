// Stand-in for Firebase In-App Messaging's SharedPreferencesUtils (moved into app.messaging).
package app.messaging;

import android.content.Context;

public final class SettingsStore {
    private final Context context;

    public SettingsStore(Context context) { this.context = context; }

    public void setBoolean(String key, boolean value) {
        context.getSharedPreferences("com.google.firebase.inappmessaging", Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).apply();
    }
}
