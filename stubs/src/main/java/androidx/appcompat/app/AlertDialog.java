// Stand-in for androidx.appcompat.app.AlertDialog (AndroidX appcompat): a framework AlertDialog, so Robolectric's ShadowAlertDialog sees it.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog extends android.app.AlertDialog {
    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;
        private final int theme;
        /**
         * No setter fills neutralText, neutral, onDismiss or onCancel, so create() adds no neutral
         * button and sets both listeners to null; the AndroidX builder has setNeutralButton,
         * setOnDismissListener and setOnCancelListener.
         */
        private CharSequence title, message, positiveText, negativeText, neutralText;
        private DialogInterface.OnClickListener positive, negative, neutral;
        private View view;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener onDismiss;
        private DialogInterface.OnCancelListener onCancel;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            this.context = context;
            this.theme = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int resId) {
            return setTitle(context.getText(resId));
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int resId) {
            return setMessage(context.getText(resId));
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positive = listener;
            return this;
        }

        public Builder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(resId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negative = listener;
            return this;
        }

        public Builder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(resId), listener);
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context, theme);
            if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (view != null) {
                dialog.setView(view);
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positive);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negative);
            }
            if (neutralText != null) {
                dialog.setButton(BUTTON_NEUTRAL, neutralText, neutral);
            }
            dialog.setCancelable(cancelable);
            if (cancelable) {
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.setOnDismissListener(onDismiss);
            dialog.setOnCancelListener(onCancel);
            return dialog;
        }
    }
}
