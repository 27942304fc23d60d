// Stand-in for mediacodec.MediaCodecAdapter.Factory under a renamed package (ExoPlayer 2): createAdapter makes the codec adapter.
package codec;

import java.io.IOException;

public interface CodecFactory {
    SocketAdapter createAdapter(CodecConfig configuration) throws IOException;
}
