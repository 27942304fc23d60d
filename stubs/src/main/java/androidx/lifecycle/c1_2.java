// Stand-in for androidx.lifecycle ViewModelStoreOwner/SavedStateRegistryOwner under its R8 name: compile-only.
package androidx.lifecycle;

public interface c1_2 {
}
