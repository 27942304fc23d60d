// Stand-in for trackselection.FixedTrackSelection under a renamed package (ExoPlayer 2).
package selection;

public final class FixedTrackSelection implements SongSearchFragment {
    public final int track;
    public final int type;
    public final Object group;

    public FixedTrackSelection(int track, int type, Object group) {
        this.track = track;
        this.type = type;
        this.group = group;
    }
}
