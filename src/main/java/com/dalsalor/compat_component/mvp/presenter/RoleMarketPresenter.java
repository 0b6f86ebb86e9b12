/*
 * Binds a RoleMarketContract model and a RoleMarketView to the shared base presenter and adds no
 * requests; onDestroy only defers to the base.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.RoleMarketContract;
import app.mvp.contract.RoleMarketView;

/**
 * 角色交易
 */
public class RoleMarketPresenter extends BasePresenter<RoleMarketContract, RoleMarketView> {
    public RoleMarketPresenter(RoleMarketContract model, RoleMarketView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
