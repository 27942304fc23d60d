// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory under its R8 name (Glide): y(assets, path) = build a fetcher.
package i6;

import android.content.res.AssetManager;

public interface a_2 {
    c6.e_2 y(AssetManager assetManager, String path);
}
