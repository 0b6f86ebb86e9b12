/*
 * Checks the current account's WeChat binding info and binds a WeChat account by authorization
 * code, with an optional OAuth openid. The check sends a query map with the shared parameters
 * through getWechatUserInfo. The bind turns its map into a request body with buildPostBody and
 * sends it through wechatBind. Both run on the io scheduler, deliver on the main thread and are
 * registered with addDisposable. Results go to separate consumer classes.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.annotation.SuppressLint;

import app.mvp.contract.PublicAccountBindActContract;
import app.mvp.contract.PublicAccountBindActView;

import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.app.utils.CallbackDispatcher;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 公众号账号绑定相关实现类
 */
@SuppressLint("CheckResult")
public class PublicAccountBindActPresenter extends BasePresenter<PublicAccountBindActContract, PublicAccountBindActView> {

    public PublicAccountBindActPresenter(PublicAccountBindActContract model, PublicAccountBindActView rootView) {
        super(model, rootView);
    }

    /**
     * 按 appUserId 请求账号信息
     */
    public final void checkAccountBind() {

        HashMap<String, Object> queries = new HashMap<>();
        android.support.v4.media.b_2.A(queries, "appUserId");

        BasePresenter.addCommonParams(queries);
        // Success goes to PublicAccountBindConsumer built with this presenter and 0; errors go to
        // a CallbackDispatcher built with 2.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.getWechatUserInfo(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PublicAccountBindConsumer(this, 0), new CallbackDispatcher(2)));
    }

    /**
     * 微信绑定
     */
    public final void bindWechat(String code, String openId) {
        HashMap queries = android.support.v4.media.b_2.s("code", code);
        // openId is optional: when StringUtil.isEmpty reports it empty, wechatOAuthOpenid is left
        // out and only code is sent.
        if (!StringUtil.isEmpty(openId)) {
            queries.put("wechatOAuthOpenid", openId);
        }
        // This request does not call addCommonParams, and its map is sent as a body. The code is
        // handed to PublicAccountWechatBindConsumer so the success handler has it.
        addDisposable(android.support.v4.media.a_2.o(2, 0, model.wechatBind(buildPostBody(queries))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new PublicAccountWechatBindConsumer(this, code), new UserInfoCallbacks(2)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

    }
}
