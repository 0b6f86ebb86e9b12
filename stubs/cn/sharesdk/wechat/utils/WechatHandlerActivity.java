// Stand-in for ShareSDK's WechatHandlerActivity, the screen WeChat calls back into. There is no WeChat here, so
// no message ever arrives: the screen closes at once, and the two message hooks the app overrides stay unused.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }

    public void onGetMessageFromWXReq(WXMediaMessage msg) {
    }

    public void onShowMessageFromWXReq(WXMediaMessage msg) {
    }
}
