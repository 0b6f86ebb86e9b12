/*
 * Lists the requests of the register and login model: account, code and WeChat login, sending an
 * SMS or voice code, checking a slide code, asking which code type applies, and saving a push
 * token. Login and code-sending requests take a RequestBody, while the type query, voice code and
 * push token take a parameter map. Three defaults give the presenter's names to existing requests.
 */
package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CodeTypeResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.Map;
import okhttp3.RequestBody;

/**
 * Model contract of RegisterLoginPresenter: the requests its model implements; the presenter's
 * other names for them delegate.
 */
public interface RegisterLoginContract extends IModel {
    Observable<UserInfoResult> bindWechatLogin(RequestBody requestBody);
    Observable<UserInfoResult> famLogin(RequestBody requestBody);
    Observable<BaseResult> getCodeSign(RequestBody requestBody);
    Observable<BaseResult> getCodeSlide(RequestBody requestBody);
    /**
     * The code-type query yields a CodeTypeResult, the only request here with that result type.
     */
    Observable<CodeTypeResult> getcodesmstype(Map<String, Object> map);
    Observable<BaseResult> getVoiceCode(Map<String, Object> map);
    Observable<UserInfoResult> login(RequestBody requestBody);
    Observable<BaseResult> savepushtoken(Map<String, Object> map);

    /**
     * sendSmsCode and getCodeSign return the same Observable.
     */
    default Observable<BaseResult> sendSmsCode(RequestBody requestBody) {
        return getCodeSign(requestBody);
    }

    /**
     * verifyCaptcha returns the Observable of getCodeSlide.
     */
    default Observable<BaseResult> verifyCaptcha(RequestBody requestBody) {
        return getCodeSlide(requestBody);
    }

    /**
     * wechatLogin goes through bindWechatLogin and, like the other logins, yields a
     * UserInfoResult.
     */
    default Observable<UserInfoResult> wechatLogin(RequestBody requestBody) {
        return bindWechatLogin(requestBody);
    }
}
