/*
 * Loads the user's game list a page at a time, places an order for a game, and claims gifts,
 * mapping each server reply onto MyGameRechargeView callbacks. Each request builds a parameter
 * map, prepares it with a base-presenter or SubPackageService helper, runs on the io scheduler,
 * delivers on the Android main thread and retries twice on error. Replies are switched on their
 * code: 0 is success and 1001 sends the view to login. Both gift methods share requestGift for the
 * call and the reply handling.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.compat_component.app.SubPackageService;
import com.dalsalor.buff.feature.contract.MyGameRechargeContract;
import com.dalsalor.buff.feature.contract.MyGameRechargeView;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.buff.mvp.model.entity.MyGameResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyGameRechargePresenter extends BasePresenter<MyGameRechargeContract, MyGameRechargeView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameRechargePresenter(MyGameRechargeContract model, MyGameRechargeView rootView) {
        super(model, rootView);
    }

    /**
     * Loads one page of games; pageNo and isRefresh together pick which of three view methods gets
     * a successful result, so the view can append, replace after a refresh, or show the first
     * load.
     */
    public void loadMyGame(final int pageNo, final boolean isRefresh){
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("androidIsNew", 1);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("imei", AppParamsUtils.getIMEI());

        // RetryWithDelay(2, 0) resubscribes up to two more times with no wait, so the error
        // consumer below runs only after the third attempt fails.
        mModel.getMyGame(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<MyGameResult>() {
                    @Override
                    public void accept(MyGameResult myGameResult) throws Exception {
                        if(myGameResult.getCode() == 0){
                            // Any page past the first is appended: pageNo 3 goes to showMoreGames
                            // whatever isRefresh is, while pageNo 1 goes to showRefreshedGames
                            // when isRefresh is true and to showGames when it is false.
                            if(pageNo > 1){
                                mRootView.showMoreGames(myGameResult);
                            }else{
                                if(isRefresh) {
                                    mRootView.showRefreshedGames(myGameResult);
                                }else {
                                    mRootView.showGames(myGameResult);
                                }
                            }
                        }else if(myGameResult.getCode() == 1001){
                                mRootView.toLogin();
                        }else{
                            mRootView.showErrorMessage(myGameResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("getList", throwable.getMessage());
                        // A request failure, after the retries, is logged and reported through
                        // onRequestError rather than showErrorMessage, and only when the view
                        // reference is still set.
                        if(mRootView != null) {
                            mRootView.onRequestError();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Places an order for one game on one platform, sending both user ids read from
     * AppParamsUtils; the body comes from buildPostBody rather than addCommonParams.
     */
    public void payOrder(int platformId, int pfgameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("userId", AppParamsUtils.getUserid());
        map.put("platformId", platformId);
        map.put("pfgameId", pfgameId);

        mModel.orderPay(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // Only 1001 is intercepted, and the return stops it from also reaching
                        // onOrderPayResult; every other code, success or not, is forwarded, so the
                        // view must read the code itself.
                        if (baseResult.getCode() == 1001) {
                            mRootView.toLogin();
                            return;
                        }
                        mRootView.onOrderPayResult(baseResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mRootView != null){
                            LogUtils.e("orderPay", throwable.getMessage());
                            mRootView.onRequestError();
                        }
                    }
                });
    }

    /**
     * Signs a copy of the given map with SubPackageService.buildSignedBody, so the caller's map
     * cannot be changed by the signing, then sends it.
     */
    private void requestGift(Map<String, Object> map) {
        mModel.getGift(SubPackageService.buildSignedBody(new HashMap<>(map)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameGetGiftResult>() {
                    @Override
                    public void accept(GameGetGiftResult giftResult) throws Exception {
                        if (giftResult.getCode() == 0) {
                            // A success reply without a gift object calls no view method, so the
                            // view gets no result for that request.
                            if (giftResult.getGetGiftVo() != null) {
                                mRootView.onGiftReceived(giftResult.getGetGiftVo());
                            }
                        } else if (giftResult.getCode() == 1001) {
                            mRootView.toLogin();
                        } else {
                            // Other failure codes hand the whole result to onGiftFailed, not only
                            // its message.
                            mRootView.onGiftFailed(giftResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if(mRootView != null){
                            LogUtils.e("getGift", throwable.getMessage());
                            mRootView.onRequestError();
                        }
                    }
                });
    }

    /**
     * Sends only the gift id and the app user id.
     */
    public void receiveGift(int giftId) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("appUserId", AppParamsUtils.getAppUserId());

        requestGift(map);
    }

    /**
     * Same claim with the four captcha values added; they are passed through unchanged and are
     * part of the signed map.
     */
    public void receiveGiftWithCaptcha(int giftId, String ncToken, String ncSessionId, String ncSig, String ncScene) {
        Map<String, Object> map = new HashMap<>();
        map.put("giftId", giftId);
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("ncToken", ncToken);
        map.put("ncSessionId", ncSessionId);
        map.put("ncSig", ncSig);
        map.put("ncScene", ncScene);

        requestGift(map);
    }
}
