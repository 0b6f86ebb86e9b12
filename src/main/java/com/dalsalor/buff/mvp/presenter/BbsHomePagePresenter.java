/*
 * Sends account data for the current app user and fetches the new-message count for the home page
 * view. loadUserInfo sends fixed third-party type 3 with the user's id, avatar, nickname and token
 * to getUserInfo. reportCloudUser and reportDeviceCode send the user id and the Android id with
 * app_type 3. These three requests retry twice before they fail. Each subscription here is passed
 * to addDisposable, and every result is delivered on the main thread.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.bbshomepage.BbsHomePageModel;
import com.dalsalor.buff.mvp.contract.bbshomepage.BbsHomePageView;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.dalsalor.buff.mvp.model.entity.MessageNewCount;
import com.dalsalor.common.db.entity.BBSUserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsHomePagePresenter extends BasePresenter<BbsHomePageModel, BbsHomePageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsHomePagePresenter(BbsHomePageModel model, BbsHomePageView rootView) {
        super(model, rootView);
    }

    /**
     * An empty map still goes through addCommonParams.
     */
    public void loadMessageCount() {
        HashMap<String, Object> map = new HashMap<>();
        addDisposable(mModel.getMessageCount(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MessageNewCount>() {
                    @Override
                    public void accept(MessageNewCount data) throws Exception {
                        onSuccess(data);
                    }

                    void onSuccess(MessageNewCount data) {
                        mRootView.showMessageCount(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    // Errors are ignored, so a failed count leaves the view untouched.
                    void onError(Throwable e) {
                    }
                }));
    }


    public void loadUserInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("thirdparty_type", 3);
        // Every user field is read from AppParamsUtils at call time; getUserData() is called three
        // times and must return a non-null object here.
        maps.put("thirdparty_id", AppParamsUtils.getAppUserId());
        maps.put("avatar", AppParamsUtils.getUserData().getIcon());
        maps.put("nick", AppParamsUtils.getUserData().getNickname());
        maps.put("auth_token", AppParamsUtils.getUserData().getToken());

        addDisposable(mModel.getUserInfo(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BBSUserInfoResult>() {
                    @Override
                    public void accept(BBSUserInfoResult data) throws Exception {
                        onSuccess(data);
                    }

                    public void onSuccess(BBSUserInfoResult data) throws Exception {
                        // Any code other than 104 counts as success and goes to showUserInfo; code
                        // 104 routes to onUserInfoInvalid instead.
                        if (data.getCode() != 104) {
                            mRootView.showUserInfo(data);
                        } else {
                            mRootView.onUserInfoInvalid();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Skips the message if mRootView is null; the two report calls below use
                        // the same guarded error message.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                }));
    }

    public void reportCloudUser() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("cloudUserID", AppParamsUtils.getAppUserId());
        // cloudModel 6 and app_type 3 are fixed values sent with every report.
        maps.put("cloudModel", 6);
        maps.put("app_type", 3);

        addDisposable(mModel.reportCloudUser(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult data) throws Exception {
                        onSuccess(data);
                    }

                    public void onSuccess(SimpleResult data) throws Exception {
                        // The reply body is not read: any successful response counts as reported.
                        mRootView.onCloudUserReported();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable e) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                }));

    }

    /**
     * Sends the device code (the Android id) with the same fixed app_type as the cloud user report, and the same
     * retry rule.
     */
    public void reportDeviceCode() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("app_type", 3);
        maps.put("device_code", AppParamsUtils.getAndroidId());

        addDisposable(mModel.reportDeviceCode(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult data) throws Exception {
                        onSuccess(data);
                    }

                    public void onSuccess(SimpleResult data) throws Exception {
                        // As with the cloud user report, the SimpleResult is not inspected.
                        mRootView.onDeviceCodeReported();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable e) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
