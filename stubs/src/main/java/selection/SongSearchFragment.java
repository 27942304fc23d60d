// Stand-in for trackselection.ExoTrackSelection under a renamed package (ExoPlayer 2); the name is the source's, it is no Fragment.
package selection;

public interface SongSearchFragment {
}
