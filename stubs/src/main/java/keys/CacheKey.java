// Stand-in for Glide's Key under a renamed package: updateDigest.
package keys;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
