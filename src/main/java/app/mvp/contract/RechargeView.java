/*
 * Screen callbacks for a recharge page. They cover order creation and payment, bind and attention
 * status, rebates, coupons, price lists, uploads, account checks, recharge records, messages and
 * two separate loading controls. Presenters push each result into its own method. The default
 * methods at the end add the names other callers use and forward unchanged. Failures surface in
 * three places: showError, showError2 and showToast, and four default message names feed
 * showToast.
 */
package app.mvp.contract;

import androidx.lifecycle.Lifecycle;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckGetAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.CheckUserResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.GetBindStatusResult;
import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalancePayCodeResult;
import com.dalsalor.compat_component.mvp.model.entity.PriceListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeInitResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeMsgResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResultNew;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.eumu.RechargeBalancePayType;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.Map;

public interface RechargeView extends IView {
    void showOrderPay(OrderPayResult orderPayResult);

    void showBindStatus(GetBindStatusResult getBindStatusResult);

    void showPlatformPayCode(PlatformBalancePayCodeResult result);

    void showPayTypes(ArrayList<RechargeBalancePayType> arrayList);

    void showRebate(GetRebateResult getRebateResult);

    void showCoupons(SelectCouponResult selectCouponResult);

    void showCreateOrder(CreateOrderResult createOrderResult);

    void showResult(BaseResult result);

    void showOrderInfo(OrderInfoResult orderInfoResult);

    void showLateDown(GetLateDownResult lateDownResult);

    void showError(String msg);

    /**
     * This is redeclared without a body, so every implementer of this interface must define it.
     * The defaults onLoginExpired, onRequestFailed and hideProgress all rely on it.
     */
    void hideLoading();

    void showRechargeMsg(RechargeMsgResult rechargeMsgResult);

    Lifecycle getPageLifecycle();

    void showCheckUser(CheckUserResult checkUserResult);

    void showUpload(UploadResult uploadResult);

    void showCancelResult(BaseResult result);

    /**
     * This is a second error channel beside showError and takes the same argument type, so each
     * implementer decides how the two differ.
     */
    void showError2(String msg2);

    /**
     * Carries the int result with an extra int, the same giftlibao value that showRechargeInit
     * also receives.
     */
    void showIntResultWithCode(BaseIntResult result, int giftlibao);

    void showRebateAccount(GetRebateAccountResult rebateAccountResult);

    void showCheckAccount(CheckGetAccountResult checkGetAccountResult);

    void showPriceList(PriceListResult priceListResult);

    void showSubmitResult(BaseResult result);

    void showBindResult(BaseIntResult result);

    void showRechargeInit(RechargeInitResult result, int giftlibao);

    void dismissDialog();

    void showRechargeTip(String tip, Map<String, Object> map);

    void showRechargeRecords(RechargeRecordResultNew rechargeRecordResult);

    void showUserVerify(CheckUserResult checkUserResult);

    void showToast(String message);

    /**
     * stopLoading is kept apart from hideLoading, and only dismissLoading forwards here, so
     * changing one does not affect the other.
     */
    void stopLoading();

    // The presenter's callbacks under the names its observers use.
    default void onLoginExpired() {
        // onLoginExpired, onRequestFailed and hideProgress all end in hideLoading alone, so none
        // of them shows the user a message.
        hideLoading();
    }

    default void onRequestFailed() {
        hideLoading();
    }

    default void hideProgress() {
        hideLoading();
    }

    default void dismissLoading() {
        stopLoading();
    }

    default void showErrorMessage(String message) {
        // These four message callbacks all go to showToast, not showError, so they skip whatever
        // the implementer's showError does.
        showToast(message);
    }

    default void showUploadError(String message) {
        showToast(message);
    }

    default void showCheckError(String message) {
        showToast(message);
    }

    default void showPayChannelError(String message) {
        showToast(message);
    }

    default void showRechargeLimit(String content, Map<String, Object> params) {
        // Passes content and params through unchanged as the tip and map of showRechargeTip.
        showRechargeTip(content, params);
    }

    default void showCheckUserResult(CheckUserResult result) {
        showUserVerify(result);
    }

    default void showRechargeRecord(RechargeRecordResultNew result) {
        // The plural showRechargeRecords is the abstract method implementers define; this singular
        // name only forwards to it.
        showRechargeRecords(result);
    }
}
