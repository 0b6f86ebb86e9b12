/*
 * Drives another user's profile page. It loads the profile, checks whether that user is followed,
 * and follows or unfollows them. Each method builds a map holding only user_id, passes it through
 * addCommonParams, runs the model call on an io thread and reports back on the main thread. The
 * two reads retry up to twice with no delay. The follow and unfollow writes are sent once, and
 * their results go to separate view callbacks.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.mvp.contract.BbsPersonalCenterHimContract;
import com.dalsalor.buff.mvp.model.entity.Issue.BbsBaseResult;
import com.dalsalor.buff.mvp.model.entity.Issue.CheackAttention;
import com.dalsalor.buff.mvp.model.entity.Issue.ProfileInfo;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class BbsPersonalCenterHimPresenter extends BasePresenter<BbsPersonalCenterHimContract.BbsPersonalCenterHimModel, BbsPersonalCenterHimContract.BbsPersonalCenterHimView> {

    /**
     * Injected into the field after construction; onDestroy nulls all four.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public BbsPersonalCenterHimPresenter(BbsPersonalCenterHimContract.BbsPersonalCenterHimModel model, BbsPersonalCenterHimContract.BbsPersonalCenterHimView rootView) {
        super(model, rootView);
    }


    /**
     * 加载信息
     */
    public void loadProfile(long mUserId) {

        // The user id is sent as a long under user_id, the same key every request in this
        // presenter uses.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id",mUserId);
        addDisposable(mModel.getProfile(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<ProfileInfo>() {
                    @Override
                    public void accept(ProfileInfo profileInfo) throws Exception {
                        // Response code 103 routes to showProfileUnavailable. Every other code,
                        // including any other error code, goes to showProfile, so the view must
                        // check the code itself for other failures. Example: code 0 reaches
                        // showProfile, code 103 reaches showProfileUnavailable.
                        if (profileInfo.getCode() != 103) {
                            mRootView.showProfile(profileInfo);
                        } else {
                            if (profileInfo.getCode() == 103) {
                                mRootView.showProfileUnavailable();
                            } else {
                                mRootView.showError("错误");
                            }
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Once the two retries are spent, a network failure reaches the view as
                        // one generic message.
                        if (mRootView != null)
                            mRootView.showError("网络异常");
                    }
                }));

    }

    /**
     * 检查关注
     */
    public void checkAttention(long uid){

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", uid);
        // The attention result goes to showAttention unchanged. The presenter keeps no follow
        // state, so the view must pass the uid again to followUser or unfollowUser.
        mModel.checkAttention(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(
                        new Consumer<CheackAttention>() {
                            @Override
                            public void accept(CheackAttention result) throws Exception {
                                mRootView.showAttention(result);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });

    }
    /**
     * 关注用户
     */
    public void followUser(long uid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", uid);
        // There is no retryWhen here, so a failed follow is reported through showError rather than
        // resent. The raw BbsBaseResult reaches onFollowResult without any code check.
        mModel.followUser(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BbsBaseResult>() {
                            @Override
                            public void accept(BbsBaseResult result) throws Exception {
                                mRootView.onFollowResult(result);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });
    }
    /**
     * 取消关注用户
     */
    public void unfollowUser(long uid) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("user_id", uid);
        // Mirrors followUser, using the unfollow model call and the onUnfollowResult callback, and
        // is likewise not retried.
        mModel.unfollowUser(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<BbsBaseResult>() {
                            @Override
                            public void accept(BbsBaseResult result) throws Exception {
                                mRootView.onUnfollowResult(result);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                if (mRootView != null)
                                    mRootView.showError("网络异常");
                            }
                        });
    }


    /**
     * Releases the injected helpers after the base teardown so they are not held by a destroyed
     * presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
