// Stand-in for Glide's Option.CacheKeyUpdater under a renamed package.
package resource;

import java.security.MessageDigest;

public interface ResourceTranscoder {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
