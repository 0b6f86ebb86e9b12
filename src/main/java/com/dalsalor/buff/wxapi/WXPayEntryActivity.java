/*
 * Receives WeChat Pay results. onCreate and onNewIntent hand the intent to the WeChat API, which
 * calls onResp. For pay-type responses with code OK, user cancel or ERR_COMM, onResp shows a
 * toast, finishes the activity and posts the error code under "pay_finish". payHandled limits this
 * to one post per activity instance.
 */
package com.dalsalor.buff.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.common_component.utils.FileUtils;
import com.dalsalor.common_component.utils.ToastUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    /**
     * Set by the first handled result; later pay responses to this instance only update errCode.
     */
    public boolean payHandled = false;
    //错误码
    public int errCode;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The intent is passed to handleIntent here and again in the try below, so onResp can run
        // twice for one intent; payHandled keeps the toast and post to one. finish does not
        // return, so the second call still runs.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
        try {
            api.handleIntent(getIntent(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @Instrumented
    public final void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    /**
     * 支付完成回调
     */
    @Override
    public final void onResp(BaseResp resp) {
        // copyCount is reset to 1 on every response, before the type check.
        FileUtils.copyCount = 1;
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            errCode = resp.errCode;
            // Only these three codes post; any other code just records errCode.
            switch (errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    if (!payHandled) {
                        payHandled = true;
                        ToastUtils.showToastInApp("支付成功");
                        // finish only schedules the close, so the post on the next line still
                        // runs.
                        finish();
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    if (!payHandled) {
                        payHandled = true;
                        ToastUtils.showToastInApp("取消支付");
                        finish();
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    if (!payHandled) {
                        payHandled = true;
                        ToastUtils.showToastInApp("支付失败！");
                        finish();
                        EventBus.getDefault().post(errCode, "pay_finish");
                    }
                    break;
            }
        }
    }
}
