/*
 * Passes the BaseResult to showBaseResultA on presenter.c without any code branch or null check,
 * so every reply takes this one path.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import io.reactivex.functions.Consumer;

public final class RegisterLoginResultConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;
    public RegisterLoginResultConsumer(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        presenter.c.showBaseResultA((BaseResult)obj);
    }


}
