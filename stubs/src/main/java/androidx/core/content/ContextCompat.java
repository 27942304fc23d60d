// Stand-in for androidx.core.content.ContextCompat (AndroidX core): the same class as its R8 name j0.k_2.
package androidx.core.content;

public class ContextCompat extends j0.k_2 {
    protected ContextCompat() {
    }
}
