// Stand-in for a handler interface EventBus's renamed package carries (handleEvent()).
package io;

public interface EventHandler {
    void handleEvent();
}
