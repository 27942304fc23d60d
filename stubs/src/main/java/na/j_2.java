// Stand-in for Play Core's service-connection manager (R8 name); there is no Play Store, so none is ever made.
package na;

import ra.h_2;

public final class j_2 {
    public void b(Runnable request, h_2 completionSource) {
        // The request is never run.
        completionSource.c(new IllegalStateException("Play Store is not available"));
    }
}
