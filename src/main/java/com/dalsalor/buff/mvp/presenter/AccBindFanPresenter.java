/*
 * Handles the account-binding screen: it binds the account, reloads user info, and loads two lists
 * that both come back as FanUserListResult. Each method builds a parameter map, lets
 * addCommonParams add the shared fields, runs the call on an IO thread and handles the reply on
 * the main thread, retrying a failed request up to twice with no delay. Replies are sorted by
 * code: 0 shows the data, 1001 reports an expired login, and any other code shows the server
 * message. bindAccount chains into loadUserInfo, so the view is refreshed after every bind reply,
 * whatever its code.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.module.contract.AccBindFanContract;
import com.dalsalor.buff.module.contract.AccBindFanView;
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

public class AccBindFanPresenter extends BasePresenter<AccBindFanContract, AccBindFanView> {

    RxErrorHandler errorHandler;
    Application mApplication;
    ImageLoader appManager;
    AppManager imageLoader;

    public AccBindFanPresenter(AccBindFanContract model, AccBindFanView rootView) {
        super(model, rootView);
    }

    /**
     * Sends only the common params. Whatever code comes back, the server message is shown as a
     * toast and user info is then reloaded. The context is held until the reply arrives or the
     * presenter is destroyed.
     */
    public void bindAccount(final Context context) {

        Map<String, Object> params = new HashMap<>();
        // Only this request is passed to addDisposable; the other three subscribe without it.
        addDisposable(model.impBindSdk(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        ToastUtils.showToast(context, result.getMessage());
                        // Called on every successful reply, including non-zero codes, so a failed
                        // bind still refreshes the user info on screen.
                        loadUserInfo();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                }));

    }


    /**
     * 弹屏列表
     */
    public void loadPopList() {

        Map<String, Object> paramsff = new HashMap<>();
        // The map is empty before addCommonParams, so the request carries only the common fields.
        model.getPopList(addCommonParams(paramsff))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanUserListResult>() {
                    @Override
                    public void accept(FanUserListResult result) throws Exception {
                        // A null reply shows nothing, not even an error.
                        if (result != null) {
                            if (result.getCode() == 0) {
                                rootView.showPopList(result);
                            } else if (result.getCode() == 1001) { // token过期
                                rootView.showLoginExpired();
                            } else {
                                rootView.showError(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }



    /**
     * 获取用户信息
     */
    public void loadUserInfo(){

        Map<String, Object> params = new HashMap<>();
        // This is the only call in this class that sends a field of its own besides the common
        // ones.
        params.put("appUserId", AppParamsUtils.getAppUserId());
        model.getUserInfo(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {

                        if (result.getCode() == 0){
                            // Code 0 with null data updates nothing, so the view keeps whatever it
                            // last showed.
                            if (result.getData() != null){

                                rootView.showUserInfo(result);
                            }
                        } else if (result.getCode() == 1001) { // token过期
                            rootView.showLoginExpired();
                        }else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures here are only logged under the tag UserPresenter and the view
                        // gets no error, so a failed refresh after bindAccount leaves the screen
                        // unchanged apart from the earlier toast.
                        LogUtils.e("UserPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * 查询绑定关系
     */
    public void loadFanUserList() {

        Map<String, Object> params = new HashMap<>();
        // Handles codes the same way as loadPopList, but successful data goes to showFanUserList;
        // for example, code 1001 calls showLoginExpired and code 2 shows result.getMessage().
        model.get_fanuserlist(addCommonParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<FanUserListResult>() {
                    @Override
                    public void accept(FanUserListResult result) throws Exception {
                        if (result != null) {
                            if (result.getCode() == 0) {
                                rootView.showFanUserList(result);
                            } else if (result.getCode() == 1001) { // token过期
                                rootView.showLoginExpired();
                            } else {
                                rootView.showError(result.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (rootView != null)
                        {
                            rootView.showError("网络异常");
                        }
                    }
                });
    }
    /**
     * Adds nothing to the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
