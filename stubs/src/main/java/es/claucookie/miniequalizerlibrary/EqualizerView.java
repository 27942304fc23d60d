// Stand-in for es.claucookie.miniequalizerlibrary.EqualizerView (mini equalizer): the "now playing" bars; animateBars/a() and stopBars/b() draw nothing (no-op).
package es.claucookie.miniequalizerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EqualizerView extends LinearLayout {
    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void animateBars() {
    }

    public void stopBars() {
    }

    public void a() {
        animateBars();
    }

    public void b() {
        stopBars();
    }
}
