// Stand-in for AdaptiveTrackSelection's adaptation-checkpoint list builder under a renamed package (ExoPlayer 2 / bundled Guava).
package collect;

public final class AdaptationChecker {
    public static void register(AdaptationChecker checkpoints) {
    }
}
