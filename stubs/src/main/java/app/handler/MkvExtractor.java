// Stand-in for extractor.mkv.MatroskaExtractor (ExoPlayer 2, placed in app.handler beside the merged reader): the state the element reader reads and writes; it extracts nothing.
package app.handler;

import android.util.SparseArray;

import bytes.ParsableBytes;
import collection.LongList;
import extractor.MediaInput;
import extractor.Timeout;
import media.MediaParseException;

public final class MkvExtractor {
    public interface Output {
        void seekMap(Timeout seekMap);
    }

    public Output extractorOutput;
    public final SparseArray tracks = new SparseArray();
    public final VarintReader varintReader = new VarintReader();
    public final ParsableBytes scratch = new ParsableBytes(4);
    public final ParsableBytes seekEntryIdBytes = new ParsableBytes(4);
    public final ParsableBytes blockAdditionalData = new ParsableBytes(0);
    public final boolean seekForCuesEnabled = true;
    public MkvTrack currentTrack;
    public long segmentContentPosition = -1L;
    public long segmentContentSize = -1L;
    public long timecodeScale = 1000000L;
    public long durationTimecode = -9223372036854775807L;
    public long durationUs = -9223372036854775807L;
    public long cuesContentPosition = -1L;
    public long seekEntryPosition = -1L;
    public int seekEntryId = -1;
    public boolean sentSeekMap;
    public boolean seekForCues;
    public boolean seenClusterPositionForCuePoint;
    public LongList cueTimesUs;
    public LongList cueClusterPositions;
    public long clusterTimecodeUs = -9223372036854775807L;
    public int blockState;
    public long blockTimeUs;
    public long blockDurationUs;
    public int blockSampleIndex;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockFlags;
    public int blockAdditionalId;
    public boolean blockHasReferenceBlock;
    public long blockGroupDiscardPaddingNs;

    /**
     * This method and assertInCues never throw here, whereas ExoPlayer's extractor fails when no
     * track entry or cue list is open.
     */
    public void assertInTrackEntry(int id) throws MediaParseException {
    }

    public void assertInCues(int id) throws MediaParseException {
    }

    /**
     * Plain multiplication here, so a large timecode can overflow and an unset scale is not
     * rejected; ExoPlayer scales without overflow and throws on an unset scale. With timecode 2000
     * and the default scale, 2000 * 1000000 / 1000 gives 2000000 us.
     */
    public long scaleTimecodeToUs(long timecode) throws MediaParseException {
        return timecode * timecodeScale / 1000L;
    }

    public void readScratch(MediaInput input, int requiredLength) {
    }

    public int writeSampleData(MediaInput input, MkvTrack track, int size, boolean isBlockGroup) {
        return 0;
    }

    public void commitSampleToOutput(MkvTrack track, long timeUs, int flags, int size, int offset) {
    }
}
