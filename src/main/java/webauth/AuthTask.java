/*
 * Sends an authorization request and routes its outcome. It passes the text in resultBuilder and
 * the loaded config files to AuthClientImpl and dismisses any pending AuthCallback. It then either
 * opens AuthActivity with the URL from the response's first WapPay action or reports result code
 * 202 to the redirect URI through AuthState.returnResult. Outcomes travel through the static
 * AuthState.resultUrl and AuthState.callback, which this task both reads and writes.
 */
package webauth;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.action.ActionParser;
import app.security.dialog.AuthCallback;
import authclient.AuthClient;
import authclient.impl.AuthClientImpl;
import com.alipay.sdk.auth.APAuthInfo;
import com.alipay.sdk.auth.AuthActivity;
import settings.ConfigFiles;
import task.ActionTask;

import java.util.ArrayList;

public final class AuthTask implements Runnable {
    public final Activity activity;
    /**
     * Its contents at run time become the request text; this task only reads it.
     */
    public final StringBuilder resultBuilder;
    public final APAuthInfo authInfo;
    
    public AuthTask(Activity activity, StringBuilder sb, APAuthInfo authInfo) {
        resultBuilder=sb;
        this.activity=activity;
        this.authInfo=authInfo;
    }
    
    @Override
    public final void run() {
        try {
            AuthClient client = new AuthClientImpl();
            ActionTask response = null;
            try {
                // Any Throwable from the request, errors included, is swallowed and leaves
                // response null, which is reported as 202 below.
                response = client.request(activity, resultBuilder.toString(), ConfigFiles.load(activity), true);
            } catch (Throwable throwable) {}
            AuthCallback callback = AuthState.callback;
            if (callback != null) {
                callback.dismiss();
                AuthState.callback = null;
            }
            if (response == null) {
                // Example: a redirect URI R yields R?resultCode=202.
                AuthState.resultUrl = authInfo.getRedirectUri() + "?resultCode=" + "202";
                AuthState.returnResult(activity, AuthState.resultUrl);
                return;
            }
            // Takes the first argument of the first WapPay action. A missing form object throws,
            // and the outer catch reports 202.
            ArrayList actions = ActionParser.parseActions(response.getJson().optJSONObject("form").optJSONObject("onload"));
            // Only the first WapPay action is used, and it must have an args[0]; otherwise the
            // resulting exception is reported as 202 by the outer catch.
            for (int i = 0; i < actions.size(); i++) {
                if (((ActionParser) actions.get(i)).type == com.alipay.sdk.protocol.a_2.WapPay) {
                    AuthState.resultUrl = ((ActionParser) actions.get(i)).args[0];
                    break;
                }
            }
            // TextUtils.isEmpty treats null and an empty string alike, and both lead to the 202
            // result.
            if (TextUtils.isEmpty(AuthState.resultUrl)) {
                AuthState.resultUrl = authInfo.getRedirectUri() + "?resultCode=" + "202";
                AuthState.returnResult(activity, AuthState.resultUrl);
                return;
            }
            Intent intent = new Intent(activity, AuthActivity.class);
            intent.putExtra("params", AuthState.resultUrl);
            intent.putExtra("redirectUri", authInfo.getRedirectUri());
            activity.startActivity(intent);
        } catch (Exception ignored) {
            AuthState.resultUrl = authInfo.getRedirectUri() + "?resultCode=" + "202";
            AuthState.returnResult(activity, AuthState.resultUrl);
        } finally {
            // This runs on every path, including the early returns, and dismisses without clearing
            // the field.
            AuthCallback callback = AuthState.callback;
            if (callback != null) {
                callback.dismiss();
            }
        }
    }
}
