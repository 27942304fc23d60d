// Stand-in for DeviceInfo under its R8 name (ExoPlayer 2).
package u7;

public final class p_2 {
}
