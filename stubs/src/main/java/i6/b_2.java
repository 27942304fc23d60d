// Stand-in for Glide's AssetUriLoader under its R8 name (Glide).
package i6;

import android.content.res.AssetManager;

public final class b_2 implements s_2 {
    public final AssetManager a;
    public final a_2 b;

    public b_2(AssetManager assetManager, a_2 factory) {
        a = assetManager;
        b = factory;
    }
}
