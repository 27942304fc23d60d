// Stand-in for Play Core's TaskCompletionSource (R8 name): field a is its task.
package ra;

import androidx.emoji2.text.s_2;

public final class h_2 {
    public final s_2 a = new s_2();

    public void c(Exception e) { a.n(e); }
}
