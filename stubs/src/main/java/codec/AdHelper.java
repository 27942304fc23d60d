// Stand-in for ExoPlayer's SynchronousMediaCodecAdapter (renamed package codec, misnamed by the decompiler): wraps a started codec.
package codec;

import android.media.MediaCodec;

public class AdHelper implements SocketAdapter {
    public final MediaCodec codec;

    public AdHelper(MediaCodec codec) {
        this.codec = codec;
    }
}
