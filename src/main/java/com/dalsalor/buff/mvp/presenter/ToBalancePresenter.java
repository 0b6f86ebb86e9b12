/*
 * Handles two requests for the current user: submitToBalance posts an amount and a payment
 * password through the model's toBalance call, and loadUserInfo fetches the user's info. Both read
 * appUserId from AppParamsUtils at call time, run on the io scheduler and report to rootView on
 * the main thread. Code 0 counts as success, 1001 as not logged in, and any other code shows the
 * server message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.buff.core.contract.ToBalanceContract;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter：转入余额
 */
public class ToBalancePresenter extends BasePresenter<ToBalanceContract.Model, ToBalanceContract.View> {

    public ToBalancePresenter(ToBalanceContract.Model model, ToBalanceContract.View view) {
        super(model, view);
    }

    /**
     * 提交转入余额
     */
    public void submitToBalance(String money, String payPassword) {
        // money goes out as the string given, unparsed. A failed transfer request is sent only
        // once and is not retried.
        Map<String, Object> map = new HashMap<>();
        // The user ID is read when the method is called, so it follows whoever is logged in at
        // that moment.
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("money", money);
        // The payment password goes under the lowercase key paypassword, in a body built by
        // buildPostBody.
        map.put("paypassword", payPassword);
        mModel.toBalance(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(0, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // 0 passes the whole result to onBalanceSuccess, 1001 goes to onNotLogin,
                        // and other codes show the server message.
                        if (result.getCode() == 0) {
                            rootView.onBalanceSuccess(result);
                        } else if (result.getCode() == 1001) {
                            rootView.onNotLogin();
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A request error shows a generic network message first and then logs the
                        // error text.
                        if (rootView != null) rootView.showError("网络异常");
                        LogUtils.e("UserInfoPresenter", throwable.getMessage());
                    }
                });
    }

    /**
     * 加载用户信息
     */
    public void loadUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        // Unlike the transfer, this read goes through addCommonParams and is retried up to two
        // more times.
        mModel.getUserInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        // With code 0 but null data, neither callback runs and the view hears
                        // nothing.
                        if (result.getCode() == 0) {
                            if (result.getData() != null) {
                                rootView.onUserInfoLoaded(result);
                            }
                        } else if (result.getCode() == 1001) {
                            rootView.onNotLogin();
                        } else {
                            rootView.showError(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is logged even when no view is attached; the message is shown
                        // only when one is.
                        LogUtils.e("UserPresenter", throwable.getMessage());
                        if (rootView != null) rootView.showError("网络异常");
                    }
                });
    }

}
