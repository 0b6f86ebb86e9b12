package app.mvp.contract;

import com.jess.arms.mvp.IView;

/**
 * View contract for showing a single notice string.
 */
public interface AuthBindBankPhoneActView extends IView {

    void showNotice(String msg);

    void showError(String message);

    void onRequestComplete();

    /** The name some callers use for {@link #showError}. */
    default void authFail(String message) {
        showError(message);
    }

    /** The name some callers use for {@link #onRequestComplete}. */
    default void authSuccess() {
        onRequestComplete();
    }
}
