package app.callback;

import android.view.View;

import lantevik.tamilaudiopro.activity.SettingQualityActivity;

/**
 * Quality settings clicks. Action 0 closes the screen, 1 opens the quality dialog with TRUE (audio), and
 * any other value opens it with FALSE (download).
 */
public final class QualityClickListener implements View.OnClickListener {

    public final SettingQualityActivity activity;
    public final int action;

    public QualityClickListener(SettingQualityActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showQualityDialog(Boolean.TRUE);
                break;
            default:
                activity.showQualityDialog(Boolean.FALSE);
                break;
        }
    }
}
