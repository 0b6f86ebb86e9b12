/*
 * Presenter for an account screen that links and unlinks an account through wechatBind and
 * wechatCancelBind, loads user and account info and switches notices on or off, handing replies to
 * PublicAccountBindActView. Bind, unbind and notice requests send their map through buildPostBody,
 * while the two info loads use addCommonParams. Every call runs on the io scheduler, reports on
 * the Android main thread and retries a transport error up to 2 times; failures are only logged or
 * ignored, never shown to the view.
 */
package com.dalsalor.buff.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.dalsalor.buff.core.contract.PublicAccountBindActContract;
import com.dalsalor.buff.core.contract.PublicAccountBindActView;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The Disposable returned by each subscribe is kept in a CompositeDisposable that is cleared in
 * onDestroy.
 */
@SuppressLint("CheckResult")
public class PublicAccountBindActPresenter extends BasePresenter<PublicAccountBindActContract, PublicAccountBindActView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PublicAccountBindActPresenter(PublicAccountBindActContract model, PublicAccountBindActView rootView) {
        super(model, rootView);
    }


    /**
     * code is not sent in the unbind request; it and openId are only handed back to
     * onUnbindWechatResult with the reply. An empty openId leaves the map empty.
     */
    public void unbindWechat(String code, String openId){
        Map map = new HashMap();
        if(!StringUtil.isEmpty(openId)){
            map.put("wechatOAuthOpenid",openId);
        }
        disposables.add(model.wechatCancelBind(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(body -> rootView.onUnbindWechatResult(body,code,openId),
                        throwable -> LogUtils.e("UserInfoPresenter", throwable.getMessage())));
    }

    /**
     * Only code 0 reaches showUserInfo; other codes and transport errors leave the view unchanged.
     */
    public void loadUserInfo() {
        Map map = new HashMap();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        disposables.add(model.getUserInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(userInfo -> {
                    if (userInfo.getCode() == 0) {
                        rootView.showUserInfo(userInfo);
                    }
                }, throwable -> LogUtils.e("UserInfoPresenter", throwable.getMessage())));
    }

    /**
     * Sends no parameters of its own; a non-zero code or any error is dropped without logging or a
     * callback.
     */
    public void fetchAccountInfo() {
        HashMap map = new HashMap();
        disposables.add(model.getAccountInfo(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                        rootView.showAccountInfo(res);
                    }
                }, throwable -> {

                }));
    }

    @Override
    public void onDestroy() {
        // Clearing first keeps late replies from reaching the view after destruction.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The reply goes to onBindWechatResult together with the code that was sent; wechatOAuthOpenid
     * is added only when openId is non-empty.
     */
    public void bindWechat(String code, String openId) {
        Map map = new HashMap();
        map.put("code",code);
        if(!StringUtil.isEmpty(openId)){
            map.put("wechatOAuthOpenid",openId);
        }
        disposables.add(model.wechatBind(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(rsult -> rootView.onBindWechatResult(rsult,code),
                        throwable -> LogUtils.e("UserInfoPresenter", throwable.getMessage())));
    }

    public void setNoticeState(boolean isOpen){
        // 1 = on, 2 = off
        Map map = new HashMap();
        // isOpen is echoed to onNoticeStateResult so the view knows which state was requested,
        // whatever the reply says.
        map.put("noticeState",isOpen?1:2);
        disposables.add(model.updateNoticeState(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(result -> rootView.onNoticeStateResult(result,isOpen),
                        throwable -> LogUtils.e("", throwable.getMessage())));

    }

}
