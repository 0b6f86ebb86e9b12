/*
 * Screen callbacks for topping up a balance. They cover pay types and bank accounts, pay results,
 * QR codes, user info, plain and int results, messages and the loading state. Three default
 * methods at the end give other names to getBankAccounts and showToastMessage and forward
 * unchanged, so an implementer defines each of these paths once.
 */
package app.mvp.contract;

import androidx.lifecycle.Lifecycle;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceBankResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayTypeBean;
import com.dalsalor.compat_component.mvp.model.entity.PlatformQrCodeRechargeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;
import java.util.ArrayList;
import java.util.List;

public interface RechargeBalanceView extends IView {

    void dismissDialog();

    void showBankList(ArrayList<PlatformBalancePayTypeBean> list);

    void initViewData();

    /**
     * Takes the pay way as an int, along with the order pay result and the pay type bean it
     * belongs to.
     */
    void showPayResult(int payWay, OrderPayResult payResult, PlatformBalancePayTypeBean payType);

    void showQrCode(PlatformQrCodeRechargeResult result);

    void showError(String message);

    void showResult(BaseResult baseResult);

    void showIntResult(BaseIntResult baseIntResult);

    void showUserInfo(UserInfoResult result);

    /**
     * Despite the get prefix, this returns nothing: it hands a bank list and a success flag to the
     * view.
     */
    void getBankAccounts(List<PlatformBalanceBankResult> list, boolean isSuccess);

    void showToastMessage(String message);

    void showPayPage();

    /**
     * This is the only method here that returns a value: the page's Lifecycle.
     */
    Lifecycle getPageLifecycle();

    void dismissLoading();

    void onLoginExpired();

    /** The name some callers use for {@link #getBankAccounts}. */
    default void showBankAccounts(List<PlatformBalanceBankResult> list, boolean isSuccess) {
        getBankAccounts(list, isSuccess);
    }

    /** The name some callers use for {@link #showToastMessage}. */
    default void showErrorMessage(String message) {
        // showErrorMessage and showRechargeMessage both end in showToastMessage, so errors and
        // recharge messages reach the user by the same path.
        showToastMessage(message);
    }

    /** The name some callers use for {@link #showToastMessage}. */
    default void showRechargeMessage(String message) {
        showToastMessage(message);
    }
}
