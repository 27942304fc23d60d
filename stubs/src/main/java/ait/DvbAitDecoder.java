// Stand-in for metadata.dvbsi.AppInfoTableDecoder under a renamed package (ExoPlayer 2); decodes nothing here.
package ait;

/**
 * ExoPlayer's AppInfoTableDecoder parses application information table sections into AppInfoTable
 * metadata entries.
 */
public final class DvbAitDecoder implements metadata.QueueSyncBase {
}
