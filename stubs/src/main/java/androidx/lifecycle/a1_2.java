// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its R8 name: compile-only.
package androidx.lifecycle;

import viewmodel.CreationExtras;

public interface a1_2 {
    /** create(Class) */
    x0_2 m(Class<?> modelClass);

    /** create(Class, CreationExtras) */
    x0_2 o(Class<?> modelClass, CreationExtras extras);
}
