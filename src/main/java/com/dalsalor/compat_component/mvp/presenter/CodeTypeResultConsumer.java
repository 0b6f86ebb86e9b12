/*
 * Turns a code-type result into view calls on the register/login presenter: code 0 shows the user
 * status from getGetCodeLoginType, and any other code shows the server message via showUserErrorA.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.CodeTypeResult;

import io.reactivex.functions.Consumer;

public final class CodeTypeResultConsumer implements Consumer {
    public final RegisterLoginPresenter presenter;

    public CodeTypeResultConsumer(RegisterLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        CodeTypeResult typeResult = (CodeTypeResult)o;
        // A code such as 1001 gets no special case here and goes to showUserErrorA with its
        // message.
        if (typeResult.getCode() == 0)
            presenter.view.showUserStatus(typeResult.getGetCodeLoginType());
        else
            presenter.view.showUserErrorA(typeResult.getMessage());

    }
}
