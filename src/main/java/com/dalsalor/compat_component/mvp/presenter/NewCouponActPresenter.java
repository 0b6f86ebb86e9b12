/*
 * Drives a coupon screen: fetching a game's coupon list, checking on return whether a pending
 * coupon was received, and claiming a coupon. loadCouponList and checkReceiveCouponInfoOnBack
 * share couponListRequest, so both refresh the list the same way. The check also derives a result
 * flag for EventTracker. claimCoupon builds a signed map and hands the response to
 * CouponClaimSubscriber together with this presenter, fanFlag and mobile.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import app.mvp.contract.NewCouponActContract;
import app.mvp.contract.NewCouponActView;
import app.sdk.EventTracker;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;

import java.util.HashMap;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewCouponActPresenter extends BasePresenter<NewCouponActContract, NewCouponActView> {

    public NewCouponActPresenter(NewCouponActContract model, NewCouponActView rootView) {
        super(model, rootView);
    }

    public final void loadCouponList(int gameId) {
        // Failures go to CouponErrorHandler, so a failed load leaves the list as it was with no
        // message.
        couponListRequest(gameId).subscribe(t -> {
            view.showCouponList(t);
        }, new CouponErrorHandler());
    }

    /** The game's coupon list request, retried twice, answered on the main thread. */
    private Observable<CouponListResult> couponListRequest(int gameId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("classifygameId", gameId);
        addCommonParams(params);

        return android.support.v4.media.a_2.o(2, 0, model.requestAccountB(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        );
    }

    /**
     * Run when the screen comes back with a claim pending: reloads the list and reports whether the
     * selected coupon now reads as received (any status but 1).
     */
    public final void checkReceiveCouponInfoOnBack(Context context, int gameId, int couponId, String couponName, int couponType) {
        couponListRequest(gameId).subscribe(t -> {
            view.showCouponList(t);
            // 2 is kept when the coupon is absent or every matching entry has status 1; couponId 7
            // with status 3 turns it to 1.
            int result = 2;
            for (CouponListResult.DataListBean bean : t.getDataList()) {
                if (bean.getCouponId() == couponId && bean.getStatus() != 1) {
                    result = 1;
                }
            }
            // The argument before result is always 1 here; result itself is 1 or 2 as derived
            // above.
            EventTracker.trackCouponEvent(context, gameId, couponId, couponName, couponType, 1, result);
        }, new CouponErrorHandler());
    }

    public final void claimCoupon(int couponId, int fanFlag, String cIMEI, String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("imei", cIMEI);
        map.put("couponId", couponId);
        // Signed while the map holds only appUserId, imei and couponId; fanAccount, fanFlag and
        // the common params are added afterwards, so moving this line changes what signParams
        // receives.
        map.put("sign", signParams(map));
        if (!StringUtil.isEmpty(mobile)) {
            map.put("fanAccount", mobile);
        }
        // A negative fanFlag leaves the key out entirely; 0 and above are sent.
        if (fanFlag > -1) {
            map.put("fanFlag", fanFlag);
        }
        addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.requestAccountA(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new CouponClaimSubscriber(this, fanFlag, mobile), throwable -> {
            throwable.printStackTrace();
            if (view != null) {
                // A thrown error shows a fixed network-error text instead of a server message.
                view.showCouponError("网络异常");
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
