/*
 * Shows a dialog that cannot be cancelled, filled with the "title" and "message" extras, and first
 * stores the "mode" extra in a static field. The close icon gets a ControlClickListener over a
 * MultiHandler that holds the dialog and this activity. The done button gets a SwitchClickListener
 * over an ActionBarHelper, which wraps the dialog and an ItemCallback built with dialogMode. The
 * dialog is shown only after both listeners are attached.
 */
package lantevik.tamilaudiopro.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import com.sgpc.live.R;

import app.bridge.MultiHandler;
import app.callback2.ItemCallback;
import app.net.ActionBarHelper;
import ui.listeners.ControlClickListener;
import ui.listeners.SwitchClickListener;

/**
 * A message screen (title and message from the extras) shown over the app: "done" returns to
 * MainActivity, close just leaves.
 */
public class DialogActivity extends AppCompatActivity {

    /**
     * Static, so it holds the mode of the most recently created DialogActivity; it is 0 when the
     * intent has no "mode" extra.
     */
    public static int dialogMode;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_dialog;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before the listeners are built, because the ItemCallback below is constructed with
        // this value.
        dialogMode = getIntent().getIntExtra("mode", 0);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_verify);
        // Back presses and taps outside do not dismiss it, so only the two button listeners can
        // end it.
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.tv_dialog_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText(getIntent().getStringExtra("message"));
        dialog.findViewById(R.id.iv_dialog_close).setOnClickListener(new ControlClickListener(new MultiHandler(dialog, this), 0));
        dialog.findViewById(R.id.tv_dialog_done).setOnClickListener(
                new SwitchClickListener(new ActionBarHelper(new ItemCallback(this, dialogMode), dialog), 0));
        dialog.show();
    }
}
