// Stand-in for androidx.lifecycle.ViewModel under its R8 name: compile-only.
package androidx.lifecycle;

public abstract class x0_2 {
}
