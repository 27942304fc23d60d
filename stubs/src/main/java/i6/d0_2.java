// Stand-in for Glide's UriLoader.LocalUriFetcherFactory (model side) under its R8 name (Glide): o(uri) = build a fetcher.
package i6;

import android.net.Uri;

public interface d0_2 {
    c6.e_2 o(Uri uri);
}
