package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.WebModel;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.mvp.contract.WebContract;
import app.mvp.contract.WechatBindView3;

public class WebPresenter extends BasePresenter<WebContract, WechatBindView3> {
    /**
     * This field is public and never assigned in this class, so it stays null until set from
     * outside.
     */
    public IWXAPI wxApi;

    public WebPresenter(WebModel model, WechatBindView3 rootView) {
        super(model, rootView);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
