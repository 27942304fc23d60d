package app.music.list;

/**
 * The drawer's "playlists" screen: the server playlists list under the name the drawer uses.
 */
public class PlaylistFragment extends CollectionListFragment {
}
