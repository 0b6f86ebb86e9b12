/*
 * One click listener class serves two buttons of the public account binding screen, chosen by the
 * type given at construction. Type 0 checks that WeChat is installed, then starts WeChat login
 * authorization and stores a fresh state token on the activity. Any other type just closes the
 * binding tip popup. Both paths report the click to the GrowingIO agent first.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import app.sdk.SdkHelper;

import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.UUID;

public final class PublicAccountBindClickListener implements View.OnClickListener {
    /**
     * 0 selects the WeChat authorization path; any other value falls to the default branch.
     */
    public final int type;
    public final PublicAccountBindActActivity activity;

    public PublicAccountBindClickListener(PublicAccountBindActActivity publicAccountBindActActivity, int type) {
        this.type = type;
        this.activity = publicAccountBindActActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PublicAccountBindActActivity activity = this.activity;
                int tab = PublicAccountBindActActivity.initialTab;
                VdsAgent.lambdaOnClick(view);
                // When WeChat is missing, this returns with a toast before any request is built or
                // authState is changed.
                if (!ContainerAppChecker.isWeChatInstalled(activity)) {
                    SdkHelper.showToast(0, "未安装微信", activity);
                    return;
                }
                IWXAPI createWXAPI = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests user-info scope. The state value, new for each request, is
                // echoed back in the WeChat auth response, and the screen binds only with that answer.
                req.scope = "snsapi_userinfo";
                req.state = activity.authState = UUID.randomUUID().toString();
                createWXAPI.sendReq(req);
                return;
            default:
                PublicAccountBindActActivity activity2 = this.activity;
                int tab2 = PublicAccountBindActActivity.initialTab;
                VdsAgent.lambdaOnClick(view);
                activity2.bindTipPopup.dismiss();
                return;
        }
    }
}
