/*
 * Callbacks for an identity screen: a verify-code result, a bound bank list, user info, bank
 * agreements and a code-check success. Two defaults route onRequestComplete to onCheckCodeSuccess
 * and showError to IView's showMessage, so implementers only need the abstract methods.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BankAgreementsResult;
import com.dalsalor.compat_component.mvp.model.entity.BindBankListBean;
import com.dalsalor.compat_component.mvp.model.entity.GetVerifyCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface IdentityAuthActivityView extends IView {

    void showVerifyCode(GetVerifyCodeResult mCodeResult);

    void showBoundBankList(BindBankListBean.Data2 dataList);

    void onCheckCodeSuccess();

    void showUserInfo(UserInfoResult result);

    void showBankAgreements(BankAgreementsResult bankAgreementsResult);

    /** The name the code check's callers use for {@link #onCheckCodeSuccess}. */
    default void onRequestComplete() {
        // Unless an implementer overrides it, every onRequestComplete call runs the code-check
        // success path, even for requests other than the check.
        onCheckCodeSuccess();
    }

    /** Shows the message, as showError callers expect. */
    default void showError(String message) {
        showMessage(message);
    }
}
