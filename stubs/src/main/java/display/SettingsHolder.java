// Stand-in for an ad SDK's view-settings holder (renamed package display): compile-only.
package display;

public class SettingsHolder {
    public Integer offset, size, height, width, limit, count;
    public Float ratio, scale;
    public Boolean paused, playing, shuffled;
}
