/*
 * Handles WeChat messages for the ShareSDK WeChat integration; the request and response callbacks
 * do nothing. A non-null message received from WeChat relaunches the app through its launcher
 * intent. A shown message carrying a WXAppExtendObject has its extInfo string shown as an in-app
 * toast. WXEntryActivity forwards share results here with its intent extras.
 */
package com.dalsalor.buff.wxapi;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.dalsalor.common_component.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class SSDKWXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    @Override
    public final void onResp(BaseResp baseResp) {

    }

    @Override
    public final void onReq(BaseReq baseReq) {

    }

    @Override
    public final void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }

    @Override
    public final void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            String extInfo = obj.extInfo;
            ToastUtils.showToastInApp(extInfo);
        }

    }
}
