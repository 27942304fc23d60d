// Stand-in for metadata.emsg.EventMessageDecoder under a renamed package (ExoPlayer 2); decodes nothing here.
package emsg;

public final class EventMessageDecoder implements metadata.QueueSyncBase {
}
