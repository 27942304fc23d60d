// Stand-in for Glide's AssetPathFetcher under its R8 name (Glide).
package c6;

import android.content.res.AssetManager;

public final class k_2 implements e_2 {
    public final AssetManager a;
    public final String b;
    public final int c;

    public k_2(AssetManager assetManager, String path, int tag) {
        a = assetManager;
        b = path;
        c = tag;
    }
}
