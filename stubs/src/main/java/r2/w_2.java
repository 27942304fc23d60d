// Stand-in for Glide's DataRewinder under its R8 name (Glide): i() = rewindAndGet, b() = cleanup.
package r2;

import java.io.IOException;

public interface w_2 {
    Object i() throws IOException;

    void b();
}
