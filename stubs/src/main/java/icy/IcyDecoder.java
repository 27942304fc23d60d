// Stand-in for metadata.icy.IcyDecoder under a renamed package (ExoPlayer 2); decodes nothing here.
package icy;

public final class IcyDecoder implements metadata.QueueSyncBase {
}
