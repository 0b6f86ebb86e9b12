/*
 * Presenter for a login or registration step that sends phone, check code, invite and device
 * details, plus optional WeChat sign-in values, to the model, and for saving a push token once
 * logged in. Both requests run on an RxJava IO thread with callbacks on the main thread and up to
 * two extra attempts with no delay. famLogin2 reads the application field for its context, so that
 * field must be set before the call; onDestroy nulls it, after which famLogin2 can no longer run.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.WindowAlphaUtils;
import com.dalsalor.buff.module.contract.FamCodeContractModel;
import com.dalsalor.buff.module.contract.FamCodeView;
import com.dalsalor.common.manager.GuestIdManager;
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

public class FamCodePresenter extends BasePresenter<FamCodeContractModel, FamCodeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader appManager;
    AppManager imageLoader;

    public FamCodePresenter(FamCodeContractModel model, FamCodeView rootView) {
        super(model, rootView);
    }

    /**
     * The whole response is handed to famLoginResult without checking its code, so any handling of
     * success or failure codes happens in the view.
     */
    public void famLogin2(int registerMode, String phone, String checkCode, int userId, String invitedCode, String accessToken, String wechatOAuthOpenid) {

        Map<String, Object> maps = new HashMap();
        maps.put("registerMode", registerMode);
        maps.put("phone", phone);
        maps.put("checkCode", checkCode);
        maps.put("userId", userId);
        maps.put("invitedCode", invitedCode);
        maps.put("imei", AppParamsUtils.getIMEI());
        maps.put("guestId", GuestIdManager.getInstance().getGuestId());
        maps.put("spreadChannel", WindowAlphaUtils.getSpreadChannel(application.getApplicationContext()));
        maps.put("ua", AppParamsUtils.getUA(BuffApplication.getAppContext()));
        maps.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(application.getApplicationContext()));

        //微信登陆相关参数
        maps.put("accessToken", accessToken);
        maps.put("wechatOAuthOpenid", wechatOAuthOpenid);

        mModel.famLogin(buildPostBody(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    rootView.famLoginResult(t);
                }, e -> {
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }

    public void savePushToken() {
        // Returns without a request when no user is logged in; only pushPlatform 1 is set here,
        // and any other fields come from addCommonParams.
        if(!AppParamsUtils.isLogin()){
            return;
        }

        Map<String, Object> maps = new HashMap<>();
        maps.put("pushPlatform", 1);
        mModel.savepushtoken(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(t -> {
                    LogUtils.d("", "savepushtoken===" + t.getMessage());
                }, e -> {
                    if (rootView != null)
                        rootView.showErrorMsg("网络异常");
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        application = null;
    }
}
