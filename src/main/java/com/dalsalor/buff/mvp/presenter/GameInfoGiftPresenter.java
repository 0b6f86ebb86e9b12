/*
 * Fetches one game's gift list and submits gift claims, turning the server's result codes into
 * callbacks on the view. loadGiftList turns the game id into a body with buildPostBody.
 * receiveGift and receiveGiftWithCaptcha each build a parameter map and pass it to requestGift,
 * which turns it into a body with SubPackageService.toSignedRequestBody. Every request runs on the
 * RxJava io scheduler, delivers on the Android main thread, and is retried after an error up to
 * twice with no delay before the error consumer runs.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.SubPackageService;
import com.dalsalor.buff.common.contract.GameInfoGiftContractModel;
import com.dalsalor.buff.common.contract.GameGiftView;
import com.dalsalor.compat_component.mvp.model.entity.GameGetGiftResult;
import com.dalsalor.compat_component.mvp.model.entity.GameGiftListResult;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class GameInfoGiftPresenter extends BasePresenter<GameInfoGiftContractModel, GameGiftView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GameInfoGiftPresenter(GameInfoGiftContractModel model, GameGiftView view) {
        super(model, view);
    }

    /**
     * 加载礼包列表
     */
    public void loadGiftList(int classifygameId, boolean isLoadMore) {

        // A fresh map is built on each call, and its only key, classifygameId, carries the game
        // id.
        Map<String, Object> params = new HashMap<>();
        params.put("classifygameId", classifygameId);

        // RetryWithDelay(2, 0) resubscribes after an error up to two times with zero milliseconds
        // between tries, so one call can reach the server three times before the Throwable
        // consumer sees the error.
        mModel.getGiftList(buildPostBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameGiftListResult>() {
                    @Override
                    public void accept(GameGiftListResult giftListResult) throws Exception {
                        // Code 0 shows the list, 1001 goes to onNotLoggedIn, and any other code
                        // shows the server's message; isLoadMore is captured from the call and
                        // passed to the view unchanged.
                        if (giftListResult.getCode() == 0) {
                            mRootView.showGiftList(giftListResult.getDataList(), isLoadMore);
                        } else if (giftListResult.getCode() == 1001) {
                            mRootView.onNotLoggedIn();
                        } else {
                            mRootView.showMessage(giftListResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network errors are printed and their message is passed to the view.
                        throwable.printStackTrace();
                        // The null check means an error that arrives after the view is gone is
                        // only logged.
                        if (mRootView != null)
                            mRootView.showMessage(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 领取礼包
     */
    public void receiveGift(int giftId, int appUserId, boolean isFirst) {

        // This claim sends only giftId and appUserId. When the server answers 1026,
        // showNeedCaptcha receives the result; receiveGiftWithCaptcha takes the same two ids plus
        // four extra strings.
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("appUserId", appUserId);

        requestGift(params, giftId, isFirst);
    }

    /**
     * 领取礼包（附带验证参数）
     */
    public void receiveGiftWithCaptcha(int giftId, int appUserId, String token, String sessionId,
                                       String sig, String scene, boolean isFirst) {
        // These are the same two keys as receiveGift plus the four nc-prefixed strings, stored as
        // given; HashMap accepts nulls, so a null argument becomes a null value in the map.
        Map<String, Object> params = new HashMap<>();
        params.put("giftId", giftId);
        params.put("appUserId", appUserId);
        params.put("ncToken", token);
        params.put("ncSessionId", sessionId);
        params.put("ncSig", sig);
        params.put("ncScene", scene);

        requestGift(params, giftId, isFirst);
    }

    /**
     * 领取礼包请求action
     */
    public void requestGift(Map<String, Object> params, int giftId, boolean isFirst) {

        // giftId and isFirst are not read back from the map; the callback below captures them
        // directly so it can pass them to showGetGiftSuccess.
        mModel.getGift(SubPackageService.toSignedRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<GameGetGiftResult>() {
                    @Override
                    public void accept(GameGetGiftResult giftResult) throws Exception {
                        // Checks run in order: 0 is success, 1001 is not logged in, 1026 goes to
                        // showNeedCaptcha, 1 goes to showVerifyRequired, and anything else goes to
                        // showGetGiftFailure, with the whole result passed in each non-success
                        // branch. Example: code 1026 fails the first two tests and reaches
                        // showNeedCaptcha.
                        if (giftResult.getCode() == 0) {
                            // Code 0 with a null gift object reaches no view method, so the call
                            // ends silently.
                            if (giftResult.getGetGiftVo() != null) {
                                mRootView.showGetGiftSuccess(giftResult.getGetGiftVo(), giftId, isFirst);
                            }
                        } else if (giftResult.getCode() == 1001) {
                            mRootView.onNotLoggedIn();
                        } else if (giftResult.getCode() == 1026){
                            mRootView.showNeedCaptcha(giftResult);
                        } else if (giftResult.getCode() == 1){
                            mRootView.showVerifyRequired(giftResult);
                        } else{
                            mRootView.showGetGiftFailure(giftResult);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        if (mRootView != null)
                            mRootView.showMessage(throwable.getMessage());
                    }
                });
    }
}
