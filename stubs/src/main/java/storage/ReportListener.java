// Stand-in for a Vungle report callback (renamed package storage): compile-only.
package storage;

import api.ApiResponse;

public interface ReportListener {
    default void onReported(ApiResponse response) {
    }
}
