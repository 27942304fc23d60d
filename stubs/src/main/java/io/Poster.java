// Stand-in for greenrobot EventBus's Poster (renamed package).
package io;

public interface Poster {
    void post(PendingPost pendingPost);
}
