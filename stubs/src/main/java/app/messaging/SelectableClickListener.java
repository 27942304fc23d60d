// Stand-in for Firebase In-App Messaging's TestDeviceHelper (moved into app.messaging, misnamed by the decompiler): compile-only.
package app.messaging;

public class SelectableClickListener {
    public boolean isTestDevice;
    public boolean isFreshInstall = true;
    public int foregroundCount;
    public SettingsStore settingsStore;
}
