/*
 * Builds and sends two kinds of login request, both as POST bodies, and hands both subscriptions
 * to addDisposable. registerLogin gathers the phone, check code, invite code and device and
 * channel fields into a map, and shows whatever user result comes back. loginByParams signs a map
 * built by the caller through SubPackageService. It leaves result and error handling to
 * RegisterLoginCodeConsumer and RegisterLoginErrorConsumer5, each of which is given this
 * presenter.
 */
package com.dalsalor.compat_component.mvp.presenter;

import android.content.Context;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.app.SubPackageService;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;

import java.util.HashMap;

import app.mvp.contract.RegisterLoginView;
import app.mvp.contract.RegisterLoginContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterLoginPresenter extends BasePresenter<RegisterLoginContract, RegisterLoginView> {
    public RegisterLoginPresenter(RegisterLoginContract model, RegisterLoginView rootView) {
        super(model, rootView);
    }

    /**
     * 注册登录
     *
     * @param wechatOpenid  微信openid
     * @param context       上下文
     * @param phone         手机号
     * @param checkCode     验证码
     * @param invitedCode   邀请码
     */
    public final void registerLogin(String wechatOpenid, Context context, String phone, String checkCode, int userId, String invitedCode) {
        HashMap<String, Object> params = new HashMap<>();
        // When StringUtil.isEmpty reports wechatOpenid empty, registerMode is 0 and no openid key
        // is added. Otherwise registerMode is 3 and the openid goes under wechatOAuthOpenid. For
        // example, an empty openid gives registerMode=0 with no wechatOAuthOpenid entry.
        if (StringUtil.isEmpty(wechatOpenid)){
            params.put("registerMode", 0);
        }else {
            params.put("registerMode", 3);
            params.put("wechatOAuthOpenid", wechatOpenid);
        }
        params.put("phone", phone);
        params.put("checkCode", checkCode);
        params.put("userId", userId);
        // invitedCode is put even when it is null, which HashMap accepts as a value.
        params.put("invitedCode", invitedCode);
        params.put("imei", AppParamsUtils.getIMEI());
        params.put("guestId", GuestIdManager.getInstance().getGuestId());
        params.put("spreadChannel", AppParamsUtils.getSpreadChannel(context));
        // ua is read through BuffApplication.instance, while spreadChannel and sharePackageCode
        // use the context argument.
        params.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(context));

        addDisposable(android.support.v4.media.a_2.o(2, 0,
                mModel.famLogin(buildPostBody(params))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    // Every reply goes to showUserInfoB whatever its code, so any checking of the
                    // result code happens in the view.
                    UserInfoResult result = o;
                    mRootView.showUserInfoB(result);
                }, throwable -> {
                    if (mRootView != null) {
                        mRootView.showUserErrorA("网络异常");
                    }
                }));
    }

    /**
     * App 登录接口
     */
    public final void loginByParams(HashMap map) {
        addDisposable(android.support.v4.media.a_2.o(2, 0,
                mModel.requestBaseB(SubPackageService.buildSignedBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RegisterLoginCodeConsumer(this), new RegisterLoginErrorConsumer5(this)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
