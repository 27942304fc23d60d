// Stand-in for metadata.MetadataDecoder under a renamed package (ExoPlayer 2): the type the metadata decoders share.
package metadata;

public interface QueueSyncBase {
}
