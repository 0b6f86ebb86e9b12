/*
 * Presenter for a withdrawal screen: it sends a withdrawal request and fetches user info through
 * the model, then turns each response into a call on the view. Both requests run on an RxJava IO
 * thread and deliver results on the Android main thread, so every view call happens on the UI
 * thread. A response code of 0 goes to the success method, 1001 to needLogin, and any other code
 * shows the server's message; a transport error shows a fixed network-error text.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.module.contract.DrawingsContract;
import com.dalsalor.buff.module.contract.DrawingsView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class DrawingsPresenter extends BasePresenter<DrawingsContract, DrawingsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader appManager;
    AppManager imageLoader;

    public DrawingsPresenter(DrawingsContract model, DrawingsView rootView) {
        super(model, rootView);
    }


    /**
     * appUserId is included only when the user is logged in, so a logged-out submit sends just the
     * other four fields and the server's reply, such as code 1001, decides what the view does
     * next. The map goes through the inherited buildPostBody, while loadUserInfo uses
     * addCommonParams.
     */
    public void submitWithdrawal(String money, String alipayUsername, String alipayNickname, String paypassword) {
        Map<String, Object> maps = new HashMap<>();
        if (AppParamsUtils.isLogin()) {
            maps.put("appUserId", AppParamsUtils.getAppUserId());
        }
        maps.put("money", money);
        maps.put("alipayUsername", alipayUsername);
        maps.put("alipayNickname", alipayNickname);
        maps.put("paypassword", paypassword);

        // With RetryWithDelay(0, 0), a failing request is not resubscribed.
        // So one submit reaches the server once before the error branch runs.
        mModel.extendwithdrawal(buildPostBody(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        rootView.onWithdrawalSuccess(t);
                    } else if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showErrorMsg(t.getMessage());
                    }

                }, e -> {
                    e.printStackTrace();
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }

    public void loadUserInfo() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("appUserId", AppParamsUtils.getAppUserId());
        // Unlike the withdrawal submit, a failed fetch here is resubscribed up to two more times
        // with no delay before the error branch runs.
        mModel.getUserInfo(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    if (t.getCode() == 0) {
                        // A code-0 reply with no data payload leaves the view untouched.
                        if (t.getData() != null)
                            rootView.showUserInfo(t);
                    } else if (t.getCode() == 1001) {
                        rootView.needLogin();
                    } else {
                        rootView.showErrorMsg(t.getMessage());
                    }
                }, e -> {
                    LogUtils.e("UserPresenter", e.getMessage());
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
