// Stand-in for Unity's SCAR adapter ad wrapper (R8 name): field c is the ad it shows.
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public class h_2 {
    public interface Showable {
        void show(Activity activity);
    }

    public Showable c;
}
