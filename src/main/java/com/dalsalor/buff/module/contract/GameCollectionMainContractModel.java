/*
 * Declares every request behind the main screen, each returning an Observable of its own result
 * type. The requests cover news popups, coupons, WeChat login, service and rebate lists, VIP
 * level, version updates, package scans, push tokens and invite codes. Requests that change server
 * state or carry a larger payload take a RequestBody; lookups take a parameter map. Three default
 * aliases forward to methods ending in 2: initMyGame, loginByWechat and reportUpdate. Overriding
 * an alias detaches it from its target.
 */
package com.dalsalor.buff.module.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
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
import com.dalsalor.buff.mvp.model.entity.LotteryGuideResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of MainPresenter: the requests its model implements; the presenter's other names
 * for them delegate.
 */
public interface GameCollectionMainContractModel extends IModel {
    /**
     * The parameter types differ across the map-based requests only in name; all take Map<String,
     * Object>.
     */
    Observable<MainNewsPopupResult> getMainNewsPopup(Map<String, Object> stringObjectMap);
    Observable<GetCouponByIdResult> couponopenbyid(Map<String,Object> objectMap);
    /**
     * WeChat login answers with a UserInfoResult, the same type that the FamCodeContractModel
     * login returns.
     */
    Observable<UserInfoResult> newWechatLogin2(RequestBody body);
    Observable<ServiceListResult> getServiceList(Map<String, Object> stringObjectMap);
    Observable<GetRebateAccountResult> getRebateAccount(Map<String, Object> stringObjectMap);
    Observable<IntegerDataResult> canRecharge(Map<String, Object> stringObjectMap);
    Observable<BaseIntResult> getClassifygameid(Map<String, Object> stringObjectMap);
    Observable<SeePropResult> getSeeProp(Map<String, Object> stringObjectMap);
    /**
     * fan_bind_phone and user_change_tie both send a RequestBody. Only fan_bind_phone answers with
     * its own result type; user_change_tie answers with BaseResult.
     */
    Observable<FanBindPhoneResult> fan_bind_phone(RequestBody body);
    Observable<GetVipLeverResult> getVipLevelPop(Map<String, Object> stringObjectMap);
    Observable<CouponOpenDetailsResult> couponopendetails(Map<String, Object> stringObjectMap);
    Observable<InitMyGameResult> initMyGame2(RequestBody body);
    Observable<FirstFanUserListResult> get_first_fanuserlist(Map<String,Object> stringObjectMap);
    /**
     * updateversion returns a VersionResult. saveUpdateTag2, further down, is a separate request
     * that returns only a BaseResult.
     */
    Observable<VersionResult> updateversion(RequestBody body);
    Observable<BaseResult> scanPackage(RequestBody body);
    Observable<BaseResult> user_change_tie(RequestBody body);
    Observable<BatchGrantCouponResult> getBatchGrantCoupon(Map<String,Object> objectMap);
    /**
     * getLotteryGuide is the only request here whose result comes wrapped in BaseDataModel.
     */
    Observable<BaseDataModel<LotteryGuideResult>> getLotteryGuide(Map<String,Object> stringObjectMap);
    /**
     * savepushtoken has the same signature as the one in FamCodeContractModel.
     */
    Observable<BaseResult> savepushtoken(Map<String, Object> stringObjectMap);
    Observable<BaseDataResult> getInviteCode(Map<String,Object> stringObjectMap);
    Observable<BaseResult> saveUpdateTag2(RequestBody body);

    /**
     * initMyGame forwards the body unchanged to initMyGame2.
     */
    default Observable<InitMyGameResult> initMyGame(RequestBody body) {
        return initMyGame2(body);
    }

    /**
     * loginByWechat is another name for newWechatLogin2. Both return the same UserInfoResult
     * Observable.
     */
    default Observable<UserInfoResult> loginByWechat(RequestBody body) {
        return newWechatLogin2(body);
    }

    /**
     * reportUpdate sends its body through saveUpdateTag2.
     */
    default Observable<BaseResult> reportUpdate(RequestBody body) {
        return saveUpdateTag2(body);
    }
}
