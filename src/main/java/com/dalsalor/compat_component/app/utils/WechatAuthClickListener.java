/*
 * Custom click action for the one-click login page: once the privacy box is ticked, it starts a
 * WeChat authorization request if WeChat is installed and otherwise shows a toast.
 */
package com.dalsalor.compat_component.app.utils;

import android.content.Context;
import android.widget.Toast;

import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.sdk.SdkHelper;

public final class WechatAuthClickListener implements CustomInterface {

    @Override// com.mobile.auth.gatewayauth.CustomInterface
    public void onClick(final Context context) {
        // An unticked privacy box returns at once with a carrier-specific terms toast: CMCC and
        // CUCC map to their own names and any other carrier to the third; the auth helper is not
        // released on this path.
        if(!OneKeyLoginHelper.privacyChecked){
            SdkHelper.showToast(Toast.LENGTH_SHORT,
                    String.format("请选勾选同意《%s认证服务条款》和《服务协议》、《隐私协议》",
                            "CMCC".equals(OneKeyLoginHelper.authHelper.getCurrentCarrierName())?"中国移动":
                            "CUCC".equals(OneKeyLoginHelper.authHelper.getCurrentCarrierName())?"中国联通":
                                    "中国电信"), context);
            return;
        }


        boolean weixinInstalled = ContainerAppChecker.isWeChatInstalled(context);
        if(weixinInstalled) {
            IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The request state carries loginType as decimal text, so -2 becomes "-2".
            req.state = OneKeyLoginHelper.loginType + "";
            wxapi.sendReq(req);
        }else {
            SdkHelper.showToast(Toast.LENGTH_SHORT,"未安装微信",context);
        }
        // Released whether or not WeChat is installed.
        OneKeyLoginHelper.releaseAuthHelper();

    }
}
