// Stand-in for metadata.scte35.SpliceInfoDecoder under a renamed package (ExoPlayer 2); decodes nothing here.
package scte35;

public final class Scte35Decoder implements metadata.QueueSyncBase {
}
