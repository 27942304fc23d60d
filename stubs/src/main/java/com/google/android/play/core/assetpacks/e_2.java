// Stand-in for Play Core's review-request runnable (R8 name); never run without a Play Store.
package com.google.android.play.core.assetpacks;

import ra.h_2;

public final class e_2 implements Runnable {
    private final h_2 completionSource;

    public e_2(com.google.android.play.core.review.e_2 service, h_2 completionSource, h_2 unused, int tag) {
        this.completionSource = completionSource;
    }

    @Override
    public void run() {
        // Ignores the service and tag and contacts nothing.
        completionSource.c(new com.bumptech.glide.g_2(-1, 1));
    }
}
