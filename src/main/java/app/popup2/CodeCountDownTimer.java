/*
 * Counts down the get-code view of a PhoneCheckPopup for 60 seconds with one-second ticks, then
 * re-enables it.
 */
package app.popup2;

import android.os.CountDownTimer;

public class CodeCountDownTimer extends CountDownTimer {
    public final PhoneCheckPopup popup;

    public CodeCountDownTimer(PhoneCheckPopup popup) {
        super(60000L, 1000L);
        this.popup = popup;
    }

    @Override
    public void onFinish() {
        popup.getCodeButton.setEnabled(true);
        popup.getCodeButton.setText("获取");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms left shows "59s" and 999 ms shows "0s".
        popup.getCodeButton.setText((millisUntilFinished / 1000) + "s");
    }
}
