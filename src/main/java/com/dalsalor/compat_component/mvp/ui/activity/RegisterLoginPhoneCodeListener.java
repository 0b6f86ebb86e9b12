/*
 * Turns a fully entered phone code into a login request. It copies the phone number and code onto
 * the activity, then picks one of two presenter calls. If the activity holds a WeChat openid, it
 * requests user info with that openid attached; otherwise it performs a plain phone-code login.
 * Both requests carry the same device fields, run on the io scheduler and deliver results to
 * presenter consumers on the main thread.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.common.manager.GuestIdManager;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.compat_component.app.BuffApplication;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginLoginErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginUserInfoErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginPresenter;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginUserInfoConsumer;
import com.dalsalor.compat_component.mvp.presenter.RegisterLoginUserInfoConsumer2;
import com.dalsalor.compat_component.mvp.ui.view.PhoneCode;


import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class RegisterLoginPhoneCodeListener implements PhoneCode.OnCodeEnteredListener {
    public final RegisterLoginActivity activity;

    public RegisterLoginPhoneCodeListener(RegisterLoginActivity registerLoginActivity) {
        this.activity = registerLoginActivity;
    }

    @Override
    public final void onCodeEntered(String code) {
        RegisterLoginActivity activity = this.activity;
        // Kept on the activity separately; the request maps below read the phone field again
        // rather than this copy.
        activity.phone = activity.et_phone.getText().toString();
        activity.checkCode = code;
        // A stored WeChat openid means the code completes a WeChat-bound login
        if (!StringUtil.isEmpty(activity.openId)) {
            RegisterLoginPresenter presenter = activity.presenter;
            String phone = activity.et_phone.getText().toString();
            String openid = activity.openId;
            // Same keys as the plain login plus wechatOAuthOpenid, which carries the stored
            // openid.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("phone", phone);
            hashMap.put("wechatOAuthOpenid", openid);
            hashMap.put("checkCode", code);
            hashMap.put("imei", AppParamsUtils.getIMEI());
            hashMap.put("guestid", GuestIdManager.getInstance().getGuestId());
            hashMap.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
            hashMap.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));
            // subscribeOn puts the call on the io pool and observeOn moves both success and error
            // callbacks to the main thread, where the consumers run.
            android.support.v4.media.a_2.o(2, 0,
                    presenter.model.requestUserInfo(presenter.buildPostBody(hashMap)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new RegisterLoginUserInfoConsumer2(presenter), new RegisterLoginUserInfoErrorConsumer(presenter));
            // Returning here keeps the plain login from also running after the WeChat-bound
            // request.
            return;
        }
        RegisterLoginPresenter presenter2 = activity.presenter;
        String phone = activity.et_phone.getText().toString();
        HashMap params = android.support.v4.media.a_2.n("phone", phone, "checkCode", code);
        // Same device fields as the WeChat branch, with no openid.
        params.put("imei", AppParamsUtils.getIMEI());
        params.put("guestid", GuestIdManager.getInstance().getGuestId());
        params.put("ua", AppParamsUtils.getUA(BuffApplication.instance));
        params.put("sharePackageCode", AppParamsUtils.getInvitePackageckChannel(activity));
        // Success goes to RegisterLoginUserInfoConsumer and failure to
        // RegisterLoginLoginErrorConsumer, both built on the same presenter.
        android.support.v4.media.a_2.o(2, 0,
                presenter2.model.login(presenter2.buildPostBody(params)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe(new RegisterLoginUserInfoConsumer(presenter2), new RegisterLoginLoginErrorConsumer(presenter2));
    }
}
