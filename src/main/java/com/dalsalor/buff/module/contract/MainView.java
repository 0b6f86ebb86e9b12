/*
 * Declares the callbacks a main screen receives as results arrive: news popups, prop views, rebate
 * accounts, batch coupons, service lists, VIP level, fan lists, invite codes, game initialisation,
 * phone binding, coupon details, recharge checks and login state. Each callback takes one result
 * entity, so the implementing screen decides how to render or store it. The interface holds no
 * state and fixes no order between calls. logout is its only default method and forwards to
 * loginOut.
 */
package com.dalsalor.buff.module.contract;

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

/**
 * View contract of MainPresenter: what its screen implements; the presenter's other names for those
 * methods delegate.
 */
public interface MainView extends IView {
    void onNewsPopupResult(MainNewsPopupResult result);
    void showToastMessage(String msg);
    void onSeePropResult(SeePropResult seeProp);
    /**
     * The int travels with the result unchanged; its meaning is set by the caller and the
     * implementing screen, not by this interface.
     */
    void onRebateAccountResult(GetRebateAccountResult result, int type);
    void onBatchGrantResult(BatchGrantCouponResult result);
    /**
     * Despite the "on" naming elsewhere, this callback only hands over the list; whether the
     * screen keeps it past one use is up to the implementer.
     */
    void cacheServiceList(ServiceListResult result);
    void onVipLevelResult(GetVipLeverResult result);
    void onFanListResult(FirstFanUserListResult result);
    void saveInviteCode(BaseDataResult baseDataResult);
    void onInitMyGameResult(InitMyGameResult initMyGameResult);
    void openGameInfo(BaseIntResult result);
    void onFanBindPhoneResult(FanBindPhoneResult result);
    void onCouponDetails(CouponOpenDetailsResult couponOpenDetails);
    void onCouponResult(GetCouponByIdResult result);
    void onRechargeCheck(IntegerDataResult result);
    void onBindResult(BaseResult result);
    /**
     * As with onRebateAccountResult, type is passed through untouched and given no values here.
     */
    void onLoginSuccess(UserInfoResult result, int type);
    void loginOut();

    /**
     * Implementers need only supply loginOut; overriding logout as well would let the two names
     * run different code.
     */
    default void logout() {
        loginOut();
    }
}
