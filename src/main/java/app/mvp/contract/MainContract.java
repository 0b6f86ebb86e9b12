/*
 * Declares the main screen's network requests as RxJava Observables, one per endpoint, each typed
 * with its own result entity. Calls take either an untyped HashMap of parameters or a prebuilt
 * okhttp3 RequestBody, so neither keys nor body shape are checked at compile time. Each default
 * method at the end forwards to one abstract request, so an implementing model supplies only the
 * abstract methods and every alias follows them.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel;
import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.BatchGrantCouponResult;
import com.dalsalor.compat_component.mvp.model.entity.CouponOpenDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.FanBindPhoneResult;
import com.dalsalor.buff.mvp.model.entity.InitMyGameResult;
import com.dalsalor.buff.mvp.model.entity.FirstFanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponByIdResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.GetVipLeverResult;
import com.dalsalor.compat_component.mvp.model.entity.IntegerDataResult;
import com.dalsalor.compat_component.mvp.model.entity.LotteryGuideResult;
import com.dalsalor.compat_component.mvp.model.entity.MainNewsPopupResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.model.entity.VersionResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;
import okhttp3.RequestBody;

/**
 * Model contract of MainPresenter: the requests GameCollectionTopicModel.MainModel makes.
 */
public interface MainContract extends IModel {

    Observable<BaseDataResult> getInviteCode2(HashMap map);

    Observable<SeePropResult> getSeeProp2(HashMap map);

    Observable<ServiceListResult> getServiceList2(HashMap map);

    /**
     * Requests that take a RequestBody send a body the caller has already built; nothing in this
     * interface sets or checks its contents.
     */
    Observable<BaseResult> scanPackage(RequestBody requestBody);

    Observable<FirstFanUserListResult> getFirstFanUserList(HashMap map);

    Observable<InitMyGameResult> initMyGame2(RequestBody requestBody);

    Observable<UserInfoResult> wechatLogin(RequestBody requestBody);

    Observable<BaseResult> savePushToken(HashMap map);

    Observable<GetCouponByIdResult> couponOpenById(HashMap map);

    Observable<BatchGrantCouponResult> getBatchGrantCoupon2(HashMap map);

    Observable<CouponOpenDetailsResult> couponOpenDetails(HashMap map);

    Observable<BaseResult> user_change_tie(RequestBody requestBody);

    /**
     * Unlike the other requests, the result here is wrapped in the generic BaseDataModel, so
     * subscribers unwrap LotteryGuideResult from it.
     */
    Observable<BaseDataModel<LotteryGuideResult>> getLotteryGuide2(HashMap map);

    Observable<BaseIntResult> getClassifyGameId(HashMap map);

    Observable<MainNewsPopupResult> getMainNewsPopup2(HashMap map);

    /**
     * updateversion and fan_bind_phone take a RequestBody, while the pop-up, recharge and VIP
     * queries around them take maps.
     */
    Observable<VersionResult> updateversion(RequestBody requestBody);

    Observable<IntegerDataResult> canRecharge2(HashMap map);

    Observable<FanBindPhoneResult> fan_bind_phone(RequestBody requestBody);

    Observable<GetVipLeverResult> getVipLevelPop2(HashMap map);

    /**
     * Same signature as getRebateAccount in GameOpenServerContract and InfoTopicContract, so a
     * class implementing several of these contracts provides one body for all of them.
     */
    Observable<GetRebateAccountResult> getRebateAccount(HashMap map);

    /** The name some callers use for {@link #getInviteCode2}. */
    default Observable<BaseDataResult> requestAccountInfo(HashMap map) {
        // Returns BaseDataResult, the type of getInviteCode2; the alias name does not change what
        // is requested.
        return getInviteCode2(map);
    }

    /** The name some callers use for {@link #getVipLevelPop2}. */
    default Observable<GetVipLeverResult> requestCoupon(HashMap map) {
        // Forwards unchanged, so the map goes to getVipLevelPop2 and the result is
        // GetVipLeverResult.
        return getVipLevelPop2(map);
    }

    /** The name some callers use for {@link #getRebateAccount}. */
    default Observable<GetRebateAccountResult> requestGame(HashMap map) {
        // Overriding only this alias would make it diverge from getRebateAccount; override the
        // abstract method instead.
        return getRebateAccount(map);
    }

    /** The name some callers use for {@link #getServiceList2}. */
    default Observable<ServiceListResult> requestGameList(HashMap map) {
        return getServiceList2(map);
    }

    /** The name some callers use for {@link #getMainNewsPopup2}. */
    default Observable<MainNewsPopupResult> requestLoginInfo(HashMap map) {
        return getMainNewsPopup2(map);
    }

    /** The name some callers use for {@link #couponOpenDetails}. */
    default Observable<CouponOpenDetailsResult> requestNews(HashMap map) {
        return couponOpenDetails(map);
    }

    /** The name some callers use for {@link #getFirstFanUserList}. */
    default Observable<FirstFanUserListResult> requestNotice(HashMap map) {
        return getFirstFanUserList(map);
    }

    /** The name some callers use for {@link #getLotteryGuide2}. */
    default Observable<BaseDataModel<LotteryGuideResult>> requestService(HashMap map) {
        // Keeps the BaseDataModel wrapper of getLotteryGuide2.
        return getLotteryGuide2(map);
    }

    /** The name some callers use for {@link #getBatchGrantCoupon2}. */
    default Observable<BatchGrantCouponResult> requestStats(HashMap map) {
        return getBatchGrantCoupon2(map);
    }

    /** The name some callers use for {@link #couponOpenById}. */
    default Observable<GetCouponByIdResult> requestVersionList(HashMap map) {
        // Like every alias here, it adds no parameters and does no mapping on the returned
        // Observable.
        return couponOpenById(map);
    }
}
