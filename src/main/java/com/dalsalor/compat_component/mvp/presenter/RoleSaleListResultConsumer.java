/*
 * Dispatches a role-sale listing to RoleMarketPresenter's view by code. Code 0 shows data, 1001
 * shows the loading state, and any other code passes the result's message to showRoleSaleError.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.buff.mvp.model.entity.RoleSaleListResult;


import io.reactivex.functions.Consumer;

public final class RoleSaleListResultConsumer implements Consumer {

    public final RoleMarketPresenter presenter;
    /**
     * For a code-0 result, values above 1, such as 2, go to showMoreRoleSale, while 1 or less go
     * to showRoleSaleList.
     */
    public final int mode;

    public RoleSaleListResultConsumer(RoleMarketPresenter roleMarketPresenter, int i) {
        this.presenter = roleMarketPresenter;
        this.mode = i;
    }

    @Override
    public final void accept(Object obj) {
        RoleSaleListResult result = (RoleSaleListResult) obj;

        if (result.getCode() == 0){
            if (mode > 1){
                presenter.c.showMoreRoleSale(result);
            }else{
                presenter.c.showRoleSaleList(result);
            }

        }else if (result.getCode() == 1001){
            presenter.c.showRoleSaleLoading();
        }else
            presenter.c.showRoleSaleError(result.getMessage());
        }
}
