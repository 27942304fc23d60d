// Stand-in for DefaultDataSourceFactory under its R8 name (ExoPlayer 2, placed by R8 in app.bridge): sources read http(s), content and file uris.
package app.bridge;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import h9.k_2;
import h9.t_2;

public final class w_2 implements k_2 {
    public final Context a;
    public final String b;
    public final t_2 c;

    public w_2(Context context, String userAgent, t_2 bandwidthMeter) {
        a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        b = userAgent;
        // The bandwidth meter is kept but never told of transfers here, unlike ExoPlayer, whose
        // data sources report to it.
        c = bandwidthMeter;
    }

    @Override
    public Source createDataSource() {
        return new Source() {
            private InputStream stream;

            @Override
            public long open(Uri uri, long position) throws IOException {
                String scheme = uri.getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                    connection.setRequestProperty("User-Agent", b);
                    if (position > 0) {
                        connection.setRequestProperty("Range", "bytes=" + position + "-");
                    }
                    stream = connection.getInputStream();
                    long length = connection.getContentLengthLong();
                    if (position > 0 && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        stream.skip(position);
                        return length < 0 ? -1 : length - position;
                    }
                    return length;
                }
                if ("content".equals(scheme)) {
                    stream = a.getContentResolver().openInputStream(uri);
                    stream.skip(position);
                    return -1;
                }
                // Every other scheme, or none, is read as a file path here; ExoPlayer's
                // DefaultDataSource also serves asset, raw resource and data uris.
                File file = new File(uri.getPath());
                stream = new FileInputStream(file);
                stream.skip(position);
                return Math.max(0, file.length() - position);
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return stream.read(buffer, offset, length);
            }

            @Override
            public void close() throws IOException {
                if (stream != null) {
                    stream.close();
                    stream = null;
                }
            }
        };
    }
}
