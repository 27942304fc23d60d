// Stand-in for AndroidX core ContentInfoCompat.Compat under its R8 name: compile-only.
package t0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    /** getWrapped */
    ContentInfo d();

    /** getSource */
    int s();

    /** getClip */
    ClipData t();

    /** getFlags */
    int z();
}
