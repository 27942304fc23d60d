// Stand-in for BasePlayer under its R8 name (ExoPlayer 2): d(command) = isCommandAvailable.
package u7;

public abstract class e_2 implements f2_2 {
    public boolean d(int command) {
        // Always true, unlike ExoPlayer, which checks the player's available commands.
        return true;
    }
}
