package androidx.appcompat.app;

import android.view.View;

import app.callback.MediaLoadTask;

/**
 * The app's click handlers merged under this name. Tag 8: the settings cache row clears the
 * caches (MediaLoadTask kind 4 reads the screen back from c).
 */
public final class c_2 implements View.OnClickListener {

    public final Object c;
    public final int tag;

    public c_2(Object target, int tag) {
        this.c = target;
        this.tag = tag;
    }

    @Override
    public void onClick(View view) {
        if (tag == 8) {
            new MediaLoadTask(this, 4).execute();
        }
    }
}
