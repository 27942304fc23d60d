/*
 * Shows the text-size or sleep-timer settings dialog for an activity, or acts as a Retrofit
 * CallAdapter, according to which constructor set mode. showSettingsDialog builds a fresh Dialog,
 * stores it in the dialog field, wires its buttons to listeners that hold this controller or a
 * shared value, and shows it. Those listeners later call dismissDialog, which closes whatever
 * Dialog was stored last. Mode 0 takes the first branch of showSettingsDialog and mode 1 the
 * default branch, while adapt and responseType read the fields as the mode 2 constructor filled
 * them.
 */
package ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioGroup;

import com.applovin.impl.adview.activity.b.DialogSubmitClickListener;
import com.sgpc.live.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.prefs.AppPreferences;

import app.common.DialogClickListener;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import ko.q_2;

import lantevik.tamilaudiopro.activity.NSoftsPlayerActivity;
import lantevik.tamilaudiopro.activity.SettingNowPlayingActivity;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import app.callback.PlayerHolder;
import app.callback.QualityOptionClickListener;

/**
 * Plays one of three roles, fixed by the constructor through mode. Field contents depend on the
 * mode. In mode 2, activity holds the Retrofit, config holds the response Type, and dialog holds the
 * Executor.
 */
public final class DialogController implements CallAdapter {

    // 0: text size dialog, 1: sleep timer dialog, 2: call adapter
    public final int mode;
    public final Object activity;
    public final Object config;
    /**
     * Not final because showSettingsDialog replaces it with each new Dialog. The constructors for
     * modes 0 and 1 leave it null until then.
     */
    public Object dialog;

    public final void showSettingsDialog() {
        final Dialog dialog;
        switch (this.mode) {
            
            case 0:
                dialog = new Dialog((Activity) activity);
                // Stored before any listener is created, so dismissDialog from the cancel and
                // close buttons acts on this dialog.
                this.dialog = dialog;
                // Android requires requestWindowFeature
                // before setContentView, or it throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) this.dialog).setContentView(R.layout.dialog_text_size);

                // Starts from the saved text_size, or 2 when none is saved. The AtomicInteger is
                // passed to every option listener and to the submit listener, so they share one
                // mutable value.
                AtomicInteger textSizePTemp = new AtomicInteger(((SharedPreferences) ((AppPreferences) config).sharedPreferences).getInt("text_size", 2)); // initialize default value with active value

                RadioGroup rgTextSize = dialog.findViewById(R.id.rg);
                // Checks the radio button matching the saved size; for example, a saved 4 checks
                // rd_4. A value outside 1 to 5 leaves no button checked.
                if (textSizePTemp.get() == 1) {
                    rgTextSize.check(R.id.rd_1);
                } else if (textSizePTemp.get() == 2) {
                    rgTextSize.check(R.id.rd_2);
                } else if (textSizePTemp.get() == 3) {
                    rgTextSize.check(R.id.rd_3);
                } else if (textSizePTemp.get() == 4) {
                    rgTextSize.check(R.id.rd_4);
                } else if (textSizePTemp.get() == 5) {
                    rgTextSize.check(R.id.rd_5);
                }

                ((Dialog) this.dialog).findViewById(R.id.rd_1).setOnClickListener(new QualityOptionClickListener(textSizePTemp, 3));

                ((Dialog) this.dialog).findViewById(R.id.rd_2).setOnClickListener(new QualityOptionClickListener(textSizePTemp, 4));

                ((Dialog) this.dialog).findViewById(R.id.rd_3).setOnClickListener(new QualityOptionClickListener(textSizePTemp, 5));

                ((Dialog) this.dialog).findViewById(R.id.rd_4).setOnClickListener(new QualityOptionClickListener(textSizePTemp, 6));

                ((Dialog) this.dialog).findViewById(R.id.rd_5).setOnClickListener(new QualityOptionClickListener(textSizePTemp, 7));

                ((Dialog) this.dialog).findViewById(R.id.tv_cancel).setOnClickListener(new DialogDismissListener(this, 0));

                ((Dialog) this.dialog).findViewById(R.id.iv_close).setOnClickListener(new DialogDismissListener(this, 1));

                ((Dialog) this.dialog).findViewById(R.id.tv_submit).setOnClickListener(new DialogClickListener(9, this, textSizePTemp));

                // requireNonNull fails fast if the dialog has no window. setLayout gives
                // MATCH_PARENT width and WRAP_CONTENT height. It is called after show() so the
                // window layout applies to the displayed dialog.
                Objects.requireNonNull(((Dialog) this.dialog).getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) this.dialog).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                ((Dialog) this.dialog).show();
                ((Dialog) this.dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;

            // Mode 1 reaches this branch, which builds the sleep-timer dialog.
            default:
                dialog = new Dialog((Activity) activity);
                this.dialog = dialog;
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                ((Dialog) this.dialog).setContentView(R.layout.dialog_time_pickers);

                // Both pickers are passed to the start listener along with this controller, so
                // that listener has access to them after the dialog is shown.
                NumberPicker hours_picker = dialog.findViewById(R.id.hours_picker);
                NumberPicker minute_picker = dialog.findViewById(R.id.minute_picker);

                // Close and cancel both dismiss through TimerDialogClickListener, which calls
                // dismissDialog on this controller.
                dialog.findViewById(R.id.iv_close_timer).setOnClickListener(new TimerDialogClickListener(this, 0));

                dialog.findViewById(R.id.tv_cancel_timer).setOnClickListener(new TimerDialogClickListener(this, 1));

                dialog.findViewById(R.id.tv_start_timer).setOnClickListener(new DialogSubmitClickListener(this, hours_picker, minute_picker, 4));

                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ((Dialog) this.dialog).getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;
                ((Dialog) this.dialog).show();
                ((Dialog) this.dialog).getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
    }

    /**
     * The null check covers a dismiss before any dialog was built, and the isShowing check makes a
     * repeated dismiss do nothing. Both branches behave the same.
     */
    public final void dismissDialog() {
        switch (this.mode) {
            case 0:
                if (this.dialog != null && ((Dialog) this.dialog).isShowing()) {
                    ((Dialog) this.dialog).dismiss();
                }
                break;

            default:
                if (this.dialog != null && ((Dialog) this.dialog).isShowing()) {
                    ((Dialog) this.dialog).dismiss();
                }
                break;
        }
    }

    public DialogController(NSoftsPlayerActivity activity,
                            PlayerHolder playerLinks) {
        this.mode = 1;
        this.activity = activity;
        // playerLinks is stored in config, though the sleep-timer branch of showSettingsDialog
        // does not read it.
        this.config = playerLinks;
    }

    public DialogController(SettingNowPlayingActivity activity) {
        this.mode = 0;
        this.activity = activity;
        // Creates the AppPreferences that the text-size branch reads text_size from.
        this.config = new AppPreferences(activity);
    }

    public DialogController(Retrofit retrofit, Type type, Executor executor) {
        this.mode = 2;
        this.activity = retrofit;
        this.config = type;
        this.dialog = executor;
    }

    @Override
    public final Object adapt(Call call) {
        // With no executor the call is returned as is; otherwise it is wrapped together with the
        // executor in a q_2.
        return (dialog == null) ? call : new q_2((Executor) dialog, call);
    }

    @Override
    public final Type responseType() {
        // Returns the Type given to the mode 2 constructor; a null config gives null.
        return (config == null) ? null : (Type)config;
    }
}
