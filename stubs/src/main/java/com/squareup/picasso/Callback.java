// Stand-in for com.squareup.picasso.Callback (Picasso): the load-finished callback that kh.d0_2.d(view, callback) calls.
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
