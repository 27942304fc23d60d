package app.music.list;

/**
 * The drawer's "all songs" screen: the latest-songs list under the name the drawer uses.
 */
public class AllSongsFragment extends SearchTabFragment {
}
