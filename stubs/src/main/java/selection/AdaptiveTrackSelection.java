// Stand-in for trackselection.AdaptiveTrackSelection under a renamed package (ExoPlayer 2).
package selection;

import collect.AdaptationChecker;

public final class AdaptiveTrackSelection implements SongSearchFragment {
    public final Object group;
    public final int[] tracks;

    public AdaptiveTrackSelection(Object group, int[] tracks) {
        this.group = group;
        this.tracks = tracks;
    }

    // One checkpoint holder per definition, in the same order.
    public static Object[] getAdaptationCheckpoints(TrackDefinition[] definitions) {
        // Fills in plain checker objects, whereas ExoPlayer derives its adaptation checkpoints
        // from the tracks' bitrates.
        Object[] checkpoints = new Object[definitions.length];
        for (int i = 0; i < definitions.length; i++) {
            checkpoints[i] = new AdaptationChecker();
        }
        return checkpoints;
    }
}
