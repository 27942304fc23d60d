// Stand-in for DataSource.Factory under its R8 name (ExoPlayer 2), with a small DataSource (open a uri from a position, read, close).
package h9;

import android.net.Uri;

import java.io.IOException;

public interface k_2 {
    Source createDataSource();

    interface Source {
        // Returns the number of bytes from position to the end, or -1 when unknown.
        long open(Uri uri, long position) throws IOException;

        // Returns -1 at the end of the data.
        int read(byte[] buffer, int offset, int length) throws IOException;

        void close() throws IOException;
    }
}
