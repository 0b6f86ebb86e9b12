/*
 * Backs a VIP web screen with three server calls: the current user's profile, a fan-user list, and
 * an SDK bind request. Each call wraps its map with addCommonParams, runs on an io thread and
 * reports on the main thread. The profile and fan-list responses use the shared convention: code 0
 * for success, 1001 for an expired login, and any other code for the server message. The bind call
 * instead always toasts the server message and notifies the view only on success. Failures left
 * after two immediate retries end in a fixed network-error text while a view is attached.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.content.Context;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.core.contract.VipWebContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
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

public class VipWebPresenter extends BasePresenter<VipWebContract.Model, VipWebContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VipWebPresenter(VipWebContract.Model model, VipWebContract.View rootView) {
        super(model, rootView);
    }


    /**
     * The user id comes from AppParamsUtils and is sent under "appUserId". isShowLoading plays no
     * part in the request; it is only passed through unchanged to showUserInfo with the result.
     */
    public void loadUserInfo(boolean isShowLoading) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("appUserId", AppParamsUtils.getAppUserId());
        mModel.getUserInfo(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult userInfoResult) throws Exception {
                        if (userInfoResult.getCode() == 0) {
                            // A code-0 response with null data is dropped without any view call.
                            // In that case the view receives neither data nor an error.
                            if (userInfoResult.getData() != null) {
                                mRootView.showUserInfo(userInfoResult, isShowLoading);
                            }
                        } else if (userInfoResult.getCode() == 1001) {
                            mRootView.onLoginExpired();
                        } else {
                            mRootView.showError(userInfoResult.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged under the tag "UserPresenter" and reported to the
                        // view while one is attached.
                        LogUtils.e("UserPresenter", throwable.getMessage());
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    /**
     * The map starts empty, so only the common parameters are sent.
     */
    public void loadFanUserList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        mModel.get_fanuserlist(addCommonParams(paramsMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanUserListResult>() {
                    @Override
                    public void accept(FanUserListResult fanUserListResult) throws Exception {
                        // A null result skips every branch and leaves the view untouched.
                        if (fanUserListResult != null) {
                            if (fanUserListResult.getCode() == 0) {
                                mRootView.showFanUserList(fanUserListResult);

                            } else if (fanUserListResult.getCode() == 1001) {
                                mRootView.onLoginExpired();
                            } else {
                                mRootView.showError(fanUserListResult.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * The context is used only for the toast. The bind request itself carries nothing but the
     * common parameters, because its map starts empty.
     */
    public void bindSdk(Context context) {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        mModel.impBindSdk(addCommonParams(objectHashMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        // The toast shows the server message, and onSdkBound runs only for result
                        // code 0. The context is held by this callback until the
                        // response arrives.
                        ToastUtils.showToast(context, baseResult.getMessage());
                        if (baseResult.getCode() == 0) {
                            mRootView.onSdkBound();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only errors that outlast the two retries reach this point. Neither the
                        // toast nor onSdkBound runs on this path.
                        if (mRootView != null) {
                            mRootView.showError("网络异常");
                        }
                    }
                });
    }
}
