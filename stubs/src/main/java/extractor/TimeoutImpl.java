// Stand-in for extractor.SeekMap.Unseekable under a renamed package (ExoPlayer 2): ctor(duration us).
package extractor;

public class TimeoutImpl implements Timeout {
    public final long durationUs;

    public TimeoutImpl(long durationUs) {
        this.durationUs = durationUs;
    }
}
