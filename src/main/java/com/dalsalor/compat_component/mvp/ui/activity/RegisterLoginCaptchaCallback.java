/*
 * Takes the four strings produced by a captcha check and logs in with them. Token, session id,
 * signature and scene are sent to the presenter's loginByParams together with the phone number
 * from RegisterLoginActivity.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import com.dalsalor.compat_component.mvp.presenter.RegisterLoginPresenter;

import java.util.HashMap;
import kotlin.jvm.functions.Function4;

public final class RegisterLoginCaptchaCallback implements Function4 {
    public final RegisterLoginActivity activity;

    public RegisterLoginCaptchaCallback(RegisterLoginActivity activity) {
        this.activity = activity;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Argument order matters: the four invoke arguments map in turn to ncToken, ncSessionId,
        // ncSig and ncScene. A non-null argument that is not a String fails its cast with
        // ClassCastException.
        String token = (String) obj;
        String sessionId = (String) obj2;
        String sig = (String) obj3;
        String scene = (String) obj4;
        RegisterLoginActivity registerLoginActivity = this.activity;
        RegisterLoginPresenter presenter = registerLoginActivity.mPresenter;
        // The phone is read from the field when the callback fires, not when it was created.
        String phone = registerLoginActivity.et_phone.getText().toString();
        HashMap map = android.support.v4.media.a_2.n("phone", phone, "ncToken", token);
        map.put("ncSessionId", sessionId);
        map.put("ncSig", sig);
        map.put("ncScene", scene);
        presenter.loginByParams(map);
        // This returns null because the caller expects no value back.
        return null;
    }
}
