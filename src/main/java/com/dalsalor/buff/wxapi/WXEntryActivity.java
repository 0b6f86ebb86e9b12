/*
 * Receives WeChat login, share and mini-program callbacks. onCreate and onNewIntent hand the
 * intent to the WeChat API, which calls onResp. onResp sends share results on to
 * SSDKWXEntryActivity and reports the rest as EventBus posts tagged "wechat_login",
 * "wechat_auth_fail" or "pay_finish". It finishes the activity after each response.
 */
package com.dalsalor.buff.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    /**
     * Time of the last posted login for this instance; starts at 0, so the first success always
     * posts.
     */
    public long lastLoginTime;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        try {
            // A false result means the intent was not a WeChat callback, so the empty activity
            // closes.
            if (!api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Instrumented
    public final void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // setIntent makes getIntent in onResp, whose extras are copied to SSDKWXEntryActivity, see
        // the newest callback.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {

    }

    @Override
    public final void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp){
            Intent msgIntent = new Intent(this, SSDKWXEntryActivity.class);
            msgIntent.putExtras(getIntent());
            startActivity(msgIntent);
            finish();
        }else if(resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            LogUtils.d("TAG", "小程序回调");
            EventBus.getDefault().post(0,"pay_finish");
            finish();
        }else {
            // Every other response is treated as an auth result; denied and cancelled both post
            // "wechat_auth_fail" before closing.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED://用户拒绝授权
                    EventBus.getDefault().post("", "wechat_auth_fail");
                    ToastUtils.showToastInApp("请求被拒绝");
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL: //用户取消
                    EventBus.getDefault().post("", "wechat_auth_fail");
                    ToastUtils.showToastInApp("取消登录");
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_OK://用户同意
                    // This cast assumes an ERR_OK response that reaches here is a SendAuth.Resp.
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    String openid = authResp.openId;

                    // A second login within 2000 ms on the same instance is not posted, but the
                    // activity still finishes.
                    if (System.currentTimeMillis() - lastLoginTime > 2000) {
                        EventBus.getDefault().post(authResp, "wechat_login");
                        lastLoginTime = System.currentTimeMillis();
                    }
                    LogUtils.e("onResp", "openId:" + openid);
                    finish();
                    break;
                // Any other code closes without a post or toast.
                default:
                    finish();
            }
        }
    }
}
