// Stand-in for Play Core's ReviewManager (R8 name): the review flow ends at once, showing nothing.
package com.google.android.play.core.review;

import android.app.Activity;

import androidx.emoji2.text.s_2;

public final class b_2 {
    public final e_2 a;

    public b_2(e_2 service) { this.a = service; }

    public s_2 a(Activity activity, ReviewInfo reviewInfo) {
        s_2 task = new s_2();
        task.o(null);
        return task;
    }
}
