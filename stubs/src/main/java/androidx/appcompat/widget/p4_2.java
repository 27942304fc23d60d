// Stand-in for Firebase's ComponentContainer (R8 put it in androidx.appcompat.widget).
package androidx.appcompat.widget;

import components.QualifiedKey;

import inject.ValueProvider;

public interface p4_2 {
    Object a(Class<?> type);

    Object h(QualifiedKey key);

    ValueProvider i(Class<?> type);

    ValueProvider k(Class<?> type);
}
