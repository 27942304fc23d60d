// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (renamed package viewmodel): compile-only.
package viewmodel;

public abstract class CreationExtras {
}
