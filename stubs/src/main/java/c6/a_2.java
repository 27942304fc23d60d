// Stand-in for Glide's LocalUriFetcher under its R8 name (Glide).
package c6;

import android.content.ContentResolver;
import android.net.Uri;

public final class a_2 implements e_2 {
    public final ContentResolver a;
    public final Uri b;
    public final int c;

    public a_2(ContentResolver resolver, Uri uri, int tag) {
        a = resolver;
        b = uri;
        c = tag;
    }
}
