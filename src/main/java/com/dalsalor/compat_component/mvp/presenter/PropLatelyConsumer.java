/*
 * Forwards a PropLatelySerRoleResult to PropTradeConfirmPresenter's view by result code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import io.reactivex.functions.Consumer;

public final class PropLatelyConsumer implements Consumer<PropLatelySerRoleResult> {
    public final PropTradeConfirmPresenter presenter;

    public PropLatelyConsumer(PropTradeConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(PropLatelySerRoleResult propLatelySerRoleResult) throws Exception {
        // Code 1001 calls showOrderLoading rather than a hide method; every other code passes the
        // whole result to showPropLately, which must check the code itself.
        if (propLatelySerRoleResult.getCode() == 1001){
            presenter.view.showOrderLoading();
        }else {
            presenter.view
                    .showPropLately(propLatelySerRoleResult);
        }
    }
}
