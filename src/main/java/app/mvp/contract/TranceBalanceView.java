package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for withdrawal.
 */
public interface TranceBalanceView extends IView {

    /**
     * Lets the presenter toggle the submit control, for example to block repeat submissions while
     * a request runs.
     */
    void setSubmitEnabled(boolean enabled);

    void onWithdrawResult(WithdrawResult withdrawResult);

    void showBankCodes(GetBankCodeResult getBankCodeResult);

    /** The name some callers use for {@link #onWithdrawResult}. */
    default void onWithdrawableLoaded(WithdrawResult withdrawResult) {
        onWithdrawResult(withdrawResult);
    }

    /** The name some callers use for {@link #setSubmitEnabled}. */
    default void setCommitEnabled(boolean enabled) {
        setSubmitEnabled(enabled);
    }

    /** The name some callers use for {@link #setSubmitEnabled}. */
    default void setWithdrawEnabled(boolean enabled) {
        setSubmitEnabled(enabled);
    }

    /** Shows the message, as showError callers expect. */
    default void showError(String message) {
        showMessage(message);
    }

    /** Shows the message, as withdrawFail callers expect. */
    default void withdrawFail(String message) {
        showMessage(message);
    }
}
