/*
 * Drives the account-security screen: it loads user info, sends the smsOpen setting, and binds or
 * unbinds a WeChat account, reporting each outcome to c. Query-style calls add common fields
 * through HelperUtils.putCommonParams. The WeChat calls instead send a body from
 * HelperUtils.buildRequestBody. setSmsOpen depends on loadUserInfo and calls it again after a
 * rejected or failed change. Every request subscribes on Schedulers.io() and is observed on the
 * Android main thread.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.AccountSecurityActivityView;
import app.mvp.contract.AccountSecurityContract;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AccountSecurityPresenter extends com.jess.arms.mvp.BasePresenter<AccountSecurityContract, AccountSecurityActivityView> {
    public AccountSecurityPresenter(AccountSecurityContract model, AccountSecurityActivityView rootView) {
        super(model, rootView);
    }

    /**
     * 加载用户信息
     */
    public final void loadUserInfo() {
        HashMap<String, Object> params = new HashMap<>();
        android.support.v4.media.b_2.A(params, "appUserId");
        HelperUtils.putCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, this.b.requestWechatStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        UserInfoResult userInfoResult = (UserInfoResult) o;
                        // Code 0 passes the whole result to showUserInfo without checking its
                        // data. Any other code shows the message as a toast, and a failure is only
                        // logged.
                        if (userInfoResult.getCode() == 0) {
                            AccountSecurityPresenter.this.c.showUserInfo(userInfoResult);
                        } else {
                            c.showToast(userInfoResult.getMessage());
                        }
                    }
                }, new AccountSecurityInfoErrorConsumer());
    }

    /**
     * 设置接收消息通知
     */
    public final void setSmsOpen(int isOpen){
        HashMap<String, Object> params = new HashMap<>();
        params.put("smsOpen",isOpen);
        HelperUtils.putCommonParams(params);
        android.support.v4.media.a_2.o(2, 0, b.requestWechatInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // onSuccess runs only for code 0; any other code is shown as a toast and
                        // the user info is reloaded, so the switch shows the server's state again.
                        // A failure is shown and reloads the user info the same way.
                        BaseResult baseResult = (BaseResult) o;
                        if (baseResult != null && baseResult.getCode() == 0) {
                            c.onSuccess();
                        } else if (baseResult != null) {
                            c.showToast(baseResult.getMessage());
                            loadUserInfo();
                        }
                    }
                }, throwable -> {
                    // The toast and the reload run only when c is non-null; the logging call after
                    // them runs in both cases.
                    if (c != null) {
                        c.showToast(throwable.getMessage());
                        loadUserInfo();
                    }
                    new AccountSecuritySmsErrorConsumer().accept(throwable);
                });
    }

    /**
     * 绑定微信账号
     *
     * @param authCode 授权码
     * @param wechatOauthOpenId 微信授权 openid
     */
    public final void bindWechat(String authCode, String wechatOauthOpenId) {
        HashMap<String, Object> params = android.support.v4.media.b_2.s("code", authCode);
        // wechatOAuthOpenid is added only for a non-empty open id, so a null or empty id leaves
        // the key out.
        if (!StringUtil.isEmpty(wechatOauthOpenId))
            params.put("wechatOAuthOpenid", wechatOauthOpenId);
        // No common params are added here, unlike loadUserInfo; the map goes straight to
        // HelperUtils.buildRequestBody.
        android.support.v4.media.a_2.o(2, 0, b.wechatBind(HelperUtils.buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                BindWechatRsult bindWechatRsult = (BindWechatRsult) o;
                // A null result is skipped. Otherwise the result and the caller's authCode go to
                // showWechatBind whatever the result code, and failures are only logged.
                if (bindWechatRsult != null)
                    c.showWechatBind(bindWechatRsult, authCode);
            }
        }, new AccountSecurityWechatBindErrorConsumer());
    }

    /**
     * Only the optional open id is sent; authCode is not part of the request.
     */
    public final void unbindWechat(String authCode, String wechatOauthOpenId){
        HashMap<String, Object> params = new HashMap<>();
        if (!StringUtil.isEmpty(wechatOauthOpenId))
            params.put("wechatOAuthOpenid", wechatOauthOpenId);
        android.support.v4.media.a_2.o(2, 0, this.b.wechatCancelBind(HelperUtils.buildRequestBody(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        BaseResult baseResult = (BaseResult) o;
                        // No code check is made here; the result, authCode and open id go to
                        // showBindResult together.
                        c.showBindResult(baseResult, authCode, wechatOauthOpenId);
                    }
                }, new AccountSecurityWechatUnbindErrorConsumer());
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
