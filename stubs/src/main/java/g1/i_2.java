// Stand-in for androidx.emoji2 EmojiTextViewHelper under its R8 name: compile-only.
package g1;

import android.widget.TextView;

public class i_2 {
    public final TextView a;

    public i_2(TextView textView) {
        this.a = textView;
    }
}
