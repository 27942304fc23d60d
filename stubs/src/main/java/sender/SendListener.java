// Stand-in for an SDK send callback (renamed package sender): compile-only.
package sender;

import net.SendResult;

public interface SendListener {
    default void onComplete() {
    }

    default void onSendSuccess(SendResult result) {
    }

    default void onFailure(Throwable t) {
    }
}
