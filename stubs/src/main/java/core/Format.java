// Stand-in for com.google.android.exoplayer2.Format under a renamed package (ExoPlayer 2): the sample MIME type.
package core;

public final class Format {
    public final String sampleMimeType;

    public Format(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
