// Stand-in for Play Core's ReviewException (R8 put it in com.bumptech.glide): the review error with its code.
package com.bumptech.glide;

public final class g_2 extends RuntimeException {
    private final int errorCode;

    public g_2(int errorCode, int unused) {
        super("Review Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() { return errorCode; }
}
