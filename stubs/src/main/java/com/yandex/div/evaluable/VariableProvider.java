// Stand-in for com.yandex.div.evaluable.VariableProvider (Yandex DivKit).
package com.yandex.div.evaluable;

public interface VariableProvider {

    Object get(String name);
}
