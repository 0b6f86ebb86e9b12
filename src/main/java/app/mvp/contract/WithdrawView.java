package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetBankCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.WithdrawResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for withdrawal.
 */
public interface WithdrawView extends IView {
    /**
     * Lets the presenter toggle the submit control, for example to block repeat submissions while
     * a request runs.
     */
    void setSubmitEnabled(boolean enabled);

    void showBankCodes(GetBankCodeResult result);

    void onWithdrawResult(WithdrawResult result);
}
