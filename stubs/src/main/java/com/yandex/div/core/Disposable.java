// Stand-in for com.yandex.div.core.Disposable (Yandex DivKit).
package com.yandex.div.core;

public interface Disposable extends AutoCloseable {

    @Override
    void close();
}
