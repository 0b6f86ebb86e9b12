package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import app.mvp.contract.AccountModel;
import app.mvp.contract.CouponListView;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class NewCouponActPresenter extends BasePresenter<AccountModel, CouponListView> {

    public NewCouponActPresenter(AccountModel model, CouponListView rootView) {
        super(model, rootView);
    }

    /**
     * Errors go to CouponErrorHandler, which drops them, so the view gets no callback when this
     * fails.
     */
    public final void loadCouponList(int gameId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("classifygameId", gameId);
        addCommonParams(params);

        android.support.v4.media.a_2.o(2, 0, model.requestAccountB(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(t -> {
            view.showCouponList(t);
        }, new CouponErrorHandler());
    }

    public final void claimCoupon(int couponId, int fanFlag, String cIMEI, String mobile) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("imei", cIMEI);
        map.put("couponId", couponId);
        // The sign is taken over appUserId, imei and couponId only. fanAccount, fanFlag and the
        // common parameters are added after signing.
        map.put("sign", signParams(map));
        if (!StringUtil.isEmpty(mobile)) {
            map.put("fanAccount", mobile);
        }
        // A negative fanFlag leaves the key out. Zero and above are sent.
        if (fanFlag > -1) {
            map.put("fanFlag", fanFlag);
        }
        addCommonParams(map);

        android.support.v4.media.a_2.o(2, 0, model.requestAccountA(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        ).subscribe(new CouponClaimSubscriber(this, fanFlag, mobile), new StackTraceErrorConsumer2());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
