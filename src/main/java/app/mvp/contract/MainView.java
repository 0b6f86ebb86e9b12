/*
 * Declares callbacks for many separate results, each through its own show method, plus toast and
 * progress hooks. Three defaults only forward to abstract methods, so an implementer overrides
 * hideProgress, showToast and showFanBind and the alias names follow. Several methods share exact
 * signatures with other view contracts, so a class implementing more than one provides a single
 * body for each shared method.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IView;

public interface MainView extends IView {

    void showMyGame(InitMyGameResult initMyGameResult);

    void showNewsPopup(MainNewsPopupResult mainNewsPopupResult);

    void showBatchGrant(BatchGrantCouponResult batchGrantCouponResult);

    void showSeeProp(SeePropResult seePropResult);

    void showServiceList(ServiceListResult serviceListResult);

    void showFirstFanList(FirstFanUserListResult firstFanUserListResult);

    /**
     * Overloads the showUserInfo in VipWebView and AccountSecurityActivityView; a class implementing several
     * must provide each.
     */
    void showUserInfo(UserInfoResult userInfoResult, int vipType);

    void showBaseData(BaseDataResult baseDataResult);

    void showCoupon(GetCouponByIdResult getCouponByIdResult);

    void showVipLevel(GetVipLeverResult getVipLeverResult);

    void showCouponDetails(CouponOpenDetailsResult couponOpenDetailsResult);

    void showFanBind(FanBindPhoneResult fanBindPhoneResult);

    void showIntegerData(IntegerDataResult integerDataResult);

    /**
     * Same signature as showIntResult in GameCollectionTopicView, BuyAccountView and others, so
     * one body serves every such interface a class implements.
     */
    void showIntResult(BaseIntResult baseIntResult);

    /**
     * Identical to GameCollectionTopicView's method; implementing both needs one body.
     */
    void showRebateAccount(GetRebateAccountResult rebateAccountResult, int flag);

    void showResult(BaseResult baseResult);

    void hideProgress();

    void showToast(String msg);

    /** The name some callers use for {@link #hideProgress}. */
    default void onLoginExpired() {
        // Overriding hideProgress changes onLoginExpired too. A class implementing both MainView
        // and GameCollectionTopicView inherits two onLoginExpired defaults and must override it
        // itself to compile.
        hideProgress();
    }

    /** The name some callers use for {@link #showToast}. */
    default void showError(String msg) {
        // Other view contracts, such as PayPwdModifyView and RebateReviewListView, also have a
        // showError default; a class implementing two of them must override showError itself.
        showToast(msg);
    }

    /** The name some callers use for {@link #showFanBind}. */
    default void showFanBindPhone(FanBindPhoneResult fanBindPhoneResult) {
        showFanBind(fanBindPhoneResult);
    }
}
