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

/**
 * View contract for the recharge page, covering banks, QR code, pay result, user info and dialog
 * state.
 */
public interface RechargeView extends IView {
    void showPayPage();

    /**
     * Exposes the page's androidx Lifecycle, so callers can read or observe its state through this
     * interface.
     */
    Lifecycle getPageLifecycle();

    /**
     * Raw ArrayList, so the element type is not checked by the compiler.
     */
    void showBankList(ArrayList arrayList);

    /**
     * The int result is passed together with both the order result and the pay type bean. Either
     * object is taken as given.
     */
    void showPayResult(int result, OrderPayResult orderPayResult, PlatformBalancePayTypeBean rechargePayTypes);

    /**
     * Receives the QR recharge result built by the model's qrRecharge path.
     */
    void showQrCode(PlatformQrCodeRechargeResult scanPayResult);

    void hideLoading();

    void showIntResult(BaseIntResult result);

    void showUserInfo(UserInfoResult result);

    void showError(String msg);

    void showResult(BaseResult result);

    /**
     * The isMore flag travels with the bank list, letting one method serve both loading cases.
     */
    void showBankAccounts(List<PlatformBalanceBankResult> bankListResult, boolean isMore);

    /**
     * Closes any dialog the page shows. It is separate from hideLoading.
     */
    void dismissDialog();
}
