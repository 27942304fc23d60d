// Stand-in for extractor.ogg.OggSeeker under a renamed package (ExoPlayer 2): read, startSeek, createSeekMap.
package data;

import extractor.Key;
import extractor.Timeout;

public interface DataSource {
    long read(Key input);

    void startSeek(long targetGranule);

    Timeout createTimeout();
}
