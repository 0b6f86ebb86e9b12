/*
 * A presenter that binds a WebModel to a WechatBindResultView and sends no requests. Its public
 * IWXAPI field is never assigned in this class, so it stays null until other code sets it.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.WebModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.mvp.contract.WebContract;
import app.mvp.contract.WechatBindResultView;

public class WebPresenter extends BasePresenter<WebContract, WechatBindResultView> {
    public IWXAPI wxApi;

    public WebPresenter(WebModel model, WechatBindResultView rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
