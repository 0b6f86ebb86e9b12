// Stand-in for the Alipay SDK's AuthActivity, the screen of an Alipay authorisation web page. Alipay sign-in is
// not available here: the screen makes its WebView (field a, which the app's code reaches into) and closes at
// once, loading nothing, so the caller stays where it was.
package com.alipay.sdk.auth;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class AuthActivity extends Activity {
    public WebView a;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = new WebView(this);
        setContentView(a);
        setResult(RESULT_CANCELED);
        finish();
    }
}
