// Stand-in for Glide's UriLoader.LocalUriFetcherFactory under its R8 name (Glide): o(uri) = build a fetcher.
package c6;

import android.net.Uri;

public interface g_2 {
    e_2 o(Uri uri);
}
