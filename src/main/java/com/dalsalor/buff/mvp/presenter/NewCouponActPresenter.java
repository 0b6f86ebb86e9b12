/*
 * Loads the coupons for a game and claims a single coupon. The list call shows any reply as it is
 * and ignores failures. The claim builds a signed parameter map, sends it, and routes the reply by
 * code to onCouponReceived, to login or to an error message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.feature.contract.ICouponView;
import com.dalsalor.buff.feature.contract.NewCouponActContract;
import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class NewCouponActPresenter extends BasePresenter<NewCouponActContract, ICouponView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public NewCouponActPresenter(NewCouponActContract model, ICouponView rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the game id, under the key classifygameId, through addCommonParams.
     */
    public void loadCouponList(int gameId){
        Map<String, Object> map = new HashMap<>();
        map.put("classifygameId", gameId);
        mModel.getCouponList(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<CouponListResult>() {
                    @Override
                    public void accept(CouponListResult couponListResult) throws Exception {
                        // The reply reaches the view without a code check, so the view must tell
                        // success from failure itself.
                        mRootView.showCouponList(couponListResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Claims one coupon; the verify argument is sent under the imei key, and fanAccount is added
     * only when it is not empty.
     */
    public void receiveCoupon(int couponId, String verify, String fanAccount, int fanFlag){
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("imei", verify);
        map.put("couponId", couponId);
        // signParams sees the map while it holds only appUserId, imei and couponId; fanAccount,
        // fanFlag and the common parameters are added afterwards and are not covered by the sign.
        String sign = BasePresenter.signParams(map, "YOUR_COUPON_SIGN_KEY");
        map.put("sign", sign);
        if(!StringUtil.isEmpty(fanAccount)) {
            map.put("fanAccount", fanAccount);
        }
        // fanFlag 0 or more is sent, so 0 goes out as 0, while -1 leaves the field out entirely.
        if(fanFlag > -1) {
            map.put("fanFlag", fanFlag);
        }

        mModel.gameInfoGetCoupon(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GetCouponReturnResult>() {
                    @Override
                    public void accept(GetCouponReturnResult getCouponReturnResult) throws Exception {
                        if(getCouponReturnResult.getCode() == 0){
                            // On success fanFlag and fanAccount are handed back as they were
                            // passed in, so the view can act on the values it supplied.
                            mRootView.onCouponReceived(getCouponReturnResult, fanFlag, fanAccount);
                        }
                        else if(getCouponReturnResult.getCode() == 1001){
                            mRootView.toLogin();
                        }else{
                            mRootView.showErrorMessage(getCouponReturnResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are printed and the view shows the network-error text.
                        throwable.printStackTrace();
                        if (mRootView != null) {
                            mRootView.showErrorMessage("网络异常");
                        }
                    }
                });
    }
}
