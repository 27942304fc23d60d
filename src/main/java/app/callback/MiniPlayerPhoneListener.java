/*
 * Pauses the mini player when the phone starts ringing or a call goes off-hook, then passes the
 * event on to the base listener.
 */
package app.callback;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import lantevik.tamilaudiopro.activity.MiniPlayer;

public final class MiniPlayerPhoneListener extends PhoneStateListener {
    public final MiniPlayer player;

    public MiniPlayerPhoneListener(MiniPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
                player.pauseForCall();
                break;
            case TelephonyManager.CALL_STATE_RINGING:
                player.pauseForCall();
                break;
        }
        // The idle state matches no case, so nothing here resumes playback after a call.
        super.onCallStateChanged(state, incomingNumber);
    }
}
