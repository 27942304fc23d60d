// Stand-in for com.google.android.exoplayer2.mediacodec.MediaCodecAdapter (ExoPlayer), renamed package and misnamed by
// the decompiler: the adapter a codec factory returns.
package codec;

public interface SocketAdapter {
}
