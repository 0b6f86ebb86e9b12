package com.dalsalor.buff.mvp.presenter;

import android.app.Application;

import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.buff.module.contract.AccountSecurityContract;
import com.dalsalor.buff.module.contract.AccountSecurityView;
import com.dalsalor.buff.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.model.entity.UserInfoResult;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 账号安全设置
 */
public class AccountSecurityPresenter extends com.jess.arms.mvp.BasePresenter<AccountSecurityContract,AccountSecurityView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AccountSecurityPresenter(AccountSecurityContract model,AccountSecurityView rootView) {
        super(model,rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The openid key is sent only when oAuthOpenId is non-empty, so an empty one leaves the key
     * out rather than sending a blank value.
     */
    public void bindWechat(final String code,String oAuthOpenId) {
        Map<String, Object> data = new HashMap<>();
        data.put("code",code);
        if (!StringUtil.isEmpty(oAuthOpenId)) {
            data.put("wechatOAuthOpenid",oAuthOpenId);
        }
        // A failing request is retried twice with no delay. If it still fails, the error is only
        // logged and the view hears nothing.
        mModel.wechatBind(ActivityRouter.encryptParams(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BindWechatRsult>() {
                    @Override
                    public void accept(BindWechatRsult result) throws Exception {
                        // A null result is dropped without telling the view; otherwise the code is
                        // handed back along with it.
                        if (null != result) {
                            mRootView.onWechatBind(result,code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    /**
     * The code is not sent to the server, only passed back to the view with the openid. With an
     * empty openid the encrypted map is empty.
     */
    public void cancelWechatBind(final String code,final String oAuthOpenId) {
        Map<String, Object> data = new HashMap<>();
        if (!StringUtil.isEmpty(oAuthOpenId)) {
            data.put("wechatOAuthOpenid",oAuthOpenId);
        }
        mModel.wechatCancelBind(ActivityRouter.encryptParams(data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // The view gets every result, whatever its code, and must check the code
                        // itself.
                        mRootView.onWechatCancelBind(result,code,oAuthOpenId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    /**
     * Unlike the WeChat calls, this sends a signed plain map rather than encryptParams output.
     */
    public void loadUserInfo() {
        Map<String, Object> data = new HashMap<>();
        data.put("appUserId", AppParamsUtils.getAppUserId());
        ActivityRouter.addSignature(data);
        mModel.getUserInfo(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<UserInfoResult>() {
                    @Override
                    public void accept(UserInfoResult result) throws Exception {
                        if (result.getCode() == 0) {
                            mRootView.showUserInfo(result);
                        } else {
                            mRootView.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }

    /**
     * switchOpen is echoed to the view with the result so it knows which state was requested. The
     * result is passed on whatever its code.
     */
    public void modifySmsSwitch(final int switchOpen) {
        Map<String, Object> data = new HashMap<>();
        data.put("smsOpen", switchOpen);
        ActivityRouter.addSignature(data);
        mModel.modifySms(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mRootView.onSmsModified(result,switchOpen);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("UserInfoPresenter",throwable.getMessage());
                    }
                });
    }
}
