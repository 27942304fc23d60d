// Stand-in for ExoTrackSelection.Definition under a renamed package (ExoPlayer 2): track group, selected track indices, type.
package selection;

public final class TrackDefinition {
    public final Object group;
    public final int[] tracks;
    public final int type;

    public TrackDefinition(Object group, int[] tracks, int type) {
        this.group = group;
        this.tracks = tracks;
        this.type = type;
    }
}
