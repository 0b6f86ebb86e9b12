/*
 * Runnable that shows the owner's loading dialog. It creates the dialog only once, using the
 * owner's cancelable flag, and arms the timeout that DialogHandler turns into a call to onTimeout.
 */
package app.security.dialog;

import com.growingio.android.sdk.autoburry.VdsAgent;

public final class ShowDialogTask implements Runnable {
    public final AuthCallback owner;

    public ShowDialogTask(final AuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (this.owner.dialog == null) {
            owner.dialog = owner.new LoadingDialog(owner.context);
            owner.dialog.setCancelable(owner.cancelable);
        }

        try {
            // Checking isShowing first keeps repeated runs from queuing extra timeout messages.
            if (!owner.dialog.isShowing()) {
                owner.dialog.show();
                VdsAgent.showDialog(owner.dialog);
                // message 1 triggers the timeout handling after 15 seconds
                owner.handler.sendEmptyMessageDelayed(1, 15000);
            }
        } catch (Exception exception) {
        }

    }
}
