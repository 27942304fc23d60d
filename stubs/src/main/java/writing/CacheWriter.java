// Stand-in for PlayerMessage.Target under a renamed package (ExoPlayer 2): handleMessage, and reset.
package writing;

public interface CacheWriter {
    void handleMessage(int messageType, Object message);

    void reset();
}
