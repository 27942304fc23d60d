// Stand-in for Play Core's review service client (R8 name): no Play Store here, so its connection a is null.
package com.google.android.play.core.review;

import android.content.Context;

public final class e_2 {
    public static final na.e_2 c = new na.e_2("ReviewService");
    public final na.j_2 a;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
        this.a = null;
    }
}
