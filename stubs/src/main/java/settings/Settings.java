// Stand-in for the HTTP/2 settings (renamed package): which ids are set and their values.
package settings;

public final class Settings {
    public final Object values = new int[10];
    private int set;

    public boolean isSet(int id) { return (set & (1 << id)) != 0; }

    public Settings put(int id, int value) {
        // Ids outside 0 to 9 fail here, while OkHttp's Settings discards them.
        set |= 1 << id;
        ((int[]) values)[id] = value;
        return this;
    }
}
