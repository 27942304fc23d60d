// Stand-in for ParserException under a renamed package (ExoPlayer 2): malformed(message, cause).
package media;

import java.io.IOException;

public class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaParseException malformed(String message, Throwable cause) {
        return new MediaParseException(message, cause);
    }
}
