// Stand-in for Glide's Encoder under a renamed package.
package resource;

import java.io.File;

public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);
}
