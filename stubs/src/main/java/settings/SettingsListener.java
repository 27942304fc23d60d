// Stand-in for a settings callback of the renamed settings package.
package settings;

public interface SettingsListener {
}
