// Stand-in for com.google.android.exoplayer2.metadata.Metadata (ExoPlayer 2): a callback parameter only.
package com.google.android.exoplayer2.metadata;

public final class Metadata {
}
