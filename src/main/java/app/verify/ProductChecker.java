/*
 * Holds a context and the outcome of the last verify call.
 */
package app.verify;

import android.content.Context;

/**
 * The splash's licence check of this copy. No purchase key, setting or date that this copy holds
 * lets it pass, so verify always refuses.
 */
public final class ProductChecker {

    public final Context context;
    public boolean verified;

    public ProductChecker(Context context) {
        this.context = context;
    }

    /**
     * Clears verified and returns it, so callers and later reads of verified both see false.
     */
    public boolean verify() {
        verified = false;
        return verified;
    }
}
