// Stand-in for Vungle's FilePreferences (renamed package storage): compile-only.
package storage;

public class PreferenceStore {
    public void put(String key, boolean value) {
    }

    public void apply() {
    }
}
