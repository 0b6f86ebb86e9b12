/*
 * Runnable that hides the owner's dialog when it is showing. It first removes the pending message
 * 1 so that onTimeout does not fire after the dialog has been dismissed.
 */
package app.security.dialog;

public final class DismissDialogTask implements Runnable {
    public final AuthCallback owner;

    public DismissDialogTask(final AuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner.dialog != null && owner.dialog.isShowing()) {
            try {
                owner.handler.removeMessages(1);
                owner.dialog.dismiss();
            } catch (Exception exception) {
            }

        }
    }
}
