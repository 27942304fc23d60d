// Stand-in for MediaMetadata under its R8 name (ExoPlayer 2): f title, b display title, c artist, e album artist, k artwork bytes; J = EMPTY.
package u7;

public final class i1_2 {
    public static final i1_2 J = new i1_2(null, null, null, null, null);

    public final CharSequence b;
    public final CharSequence c;
    public final CharSequence e;
    public final CharSequence f;
    public final byte[] k;

    public i1_2(CharSequence title, CharSequence displayTitle, CharSequence artist, CharSequence albumArtist, byte[] artworkData) {
        f = title;
        b = displayTitle;
        c = artist;
        e = albumArtist;
        k = artworkData;
    }
}
