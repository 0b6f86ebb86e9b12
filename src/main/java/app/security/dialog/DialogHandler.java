/*
 * Handler bound to a given Looper that turns any delivered message into a call to the owner's
 * onTimeout.
 */
package app.security.dialog;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DialogHandler extends Handler {
    public final AuthCallback owner;

    public DialogHandler(final AuthCallback owner, final Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void dispatchMessage(final Message message) {
        // Because dispatchMessage is overridden, handleMessage and message callbacks are skipped,
        // and the message's what value is ignored.
        this.owner.onTimeout();
    }
}
