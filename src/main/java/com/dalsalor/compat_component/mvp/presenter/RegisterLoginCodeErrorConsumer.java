/*
 * On a Throwable, if presenter.c is set, casts it to RegisterLoginView and passes a fixed message
 * to showUserErrorA; the throwable itself is not read, and nothing happens when presenter.c is
 * null.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RegisterLoginView;
import io.reactivex.functions.Consumer;
import com.jess.arms.mvp.IView;

public final class RegisterLoginCodeErrorConsumer implements Consumer {

    public final RegisterLoginPresenter presenter;

    public RegisterLoginCodeErrorConsumer(RegisterLoginPresenter registerloginpresenter) {
        presenter = registerloginpresenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        obj = (Throwable)obj;
        IView view = presenter.c;
        if(view != null)
        {
            ((RegisterLoginView) view).showUserErrorA("无法发送验证码，请检查网络情况");
            return;
        } else
        {
            return;
        }
    }


}
