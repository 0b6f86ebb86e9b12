/*
 * Routed screen that shows the web page named by the "url" extra and exposes a JsBridge to it
 * under the name "ix". Through the bridge the page can close the screen, show toasts, copy text,
 * read login state, launch outside apps and open LoginActivity. The url field is rewritten on each
 * page start, while openedHost keeps the authority of the first URL. getLoginState compares the
 * two and hands the session token only to pages on that first site. onActivityResult tells the
 * page the outcome of request code 1 by calling its getLoginResult function. The Back key walks
 * WebView history before leaving the screen.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StatusBarCompat;
import com.dalsalor.common_component.manager.UserInfoManager;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.data_component.data.UserInfoBean;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.growingio.android.sdk.instrumentation.Instrumented;

import org.json.JSONException;
import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import app.sdk.SdkHelper;

@Route(path = "/netease_compat/h5")
public class WebNeteaseActivity extends BuffBaseActivity<BasePresenter> {
    /**
     * Changed only by showLoginView. When it is exactly "true", a cancelled result for request 1
     * closes the screen instead of calling getLoginResult('false').
     */
    public String loginReturnFlag = "false";//primary h5 return flag

    @BindView(R2.id.web_view)
    WebView webView;
    /**
     * Written by onPageStarted on the UI thread and read by getLoginState on the bridge thread.
     * volatile makes the latest page URL visible to that read.
     */
    @Autowired
    public volatile String url;//the page on screen, kept by onPageStarted
    private String openedHost;//the site the screen was opened with

    @Override
    public final void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_netease_web;
    }

    @Override
    public final void initData() {
        StatusBarCompat.compat(WebNeteaseActivity.this);
        init();
    }

    public final void init() {
        // ARouter injection fills url from the extras, and the direct read below then sets it
        // again from the same "url" extra.
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
        JSONObject params = new JSONObject();
        try {
            params.put("Buff_isLogin", AppParamsUtils.isLogin());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sends an analytics event with the current login flag each time the screen is set up.
        growingIO.track("click_hongcai", params);

        url=getIntent().getStringExtra("url");
        // String.valueOf turns a null url into "null", so Uri.parse gets a string and the
        // resulting authority is null.
        openedHost = Uri.parse(String.valueOf(url)).getAuthority();

        FullWebChromeClient chromeClient = new FullWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        VdsAgent.setWebChromeClient(webView, chromeClient);
        // A new JsBridge instance, not the activity, is exposed. The page can reach only
        // JsBridge's annotated methods.
        webView.addJavascriptInterface(new JsBridge(), "ix");
        // Remote debugging of the page is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));//debug

        String user_agent = webView.getSettings().getUserAgentString();
        // The page sees the stock user agent with ";anjiubuffapp" appended.
        webView.getSettings().setUserAgentString(user_agent + ";anjiubuffapp");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        //设置双击自适应整屏
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置图片可以缩放
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //保存表单数据
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);
        //启动地理定位
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        //获取触点焦点
        webView.requestFocus();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {

            /**
             * 开始加载页面时执行此方法
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Redirects and in-page navigation both pass through here. The url read by
                // getLoginState therefore follows the page actually shown, not the one first
                // opened.
                WebNeteaseActivity.this.url = url;
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://wap/pay?")) {
                    // Without WeChat a toast is shown and false is returned, so the WebView
                    // handles the link itself.
                    if (!ContainerAppChecker.isWeChatInstalled(WebNeteaseActivity.this)) {
                        SdkHelper.showToast(0, "未安装微信！", WebNeteaseActivity.this);
                        return false;
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    WebNeteaseActivity.this.startActivity(intent);
                    return true;
                }
                //支付宝跳转链接交给外部应用打开
                if (url.contains("platformapi/startapp")
                        || url.contains("platformapi/startApp")
                        || Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp")
                        ) {
                    // Uses the same Alipay matching as WebFullActivity: parse as an intent: URI,
                    // allow only browsable targets and clear the component and selector. Failures
                    // fall through to the default handling.
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        WebNeteaseActivity.this.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            /**
             * 加载结束
             */
            @Override
            public void onPageFinished(WebView view, String url) {

            }

        });
        //访问这个链接
        webView.loadUrl(url);
        VdsAgent.loadUrl(webView, url);
    }

    /**
     * Only request code 1 is handled. RESULT_OK always tells the page 'true', and a cancel obeys
     * loginReturnFlag.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            webView.loadUrl("javascript:getLoginResult('true')");
            VdsAgent.loadUrl(webView, "javascript:getLoginResult('true')");
        }
        if (resultCode == RESULT_CANCELED && requestCode == 1) {//取消登录
            if ("true".equals(loginReturnFlag)) {
                finish();
            } else {
                //回调给H5数据
                webView.loadUrl("javascript:getLoginResult('false')");
                VdsAgent.loadUrl(webView, "javascript:getLoginResult('false')");
            }
        }
    }

    /**
     * Its methods run on the WebView's bridge thread when the page calls ix.<name>(...).
     */
    public final class JsBridge {

        @JavascriptInterface
        public void onCloseView() {
            finish();
        }

        @JavascriptInterface
        public void onHandleTip(String text) {
            // Shows the page-supplied text as a toast.
            SdkHelper.showToast(0, text, WebNeteaseActivity.this);
        }

        @JavascriptInterface
        public void onClipboard(String text) {
            // Uses the android.text ClipboardManager, and setText replaces whatever was on the
            // clipboard.
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
            SdkHelper.showToast(0, "复制成功", WebNeteaseActivity.this);
        }

        @JavascriptInterface
        public String getLoginState() {
            JSONObject jsonObject = new JSONObject();
            if (!AppParamsUtils.isLogin()) {
                try {
                    jsonObject.put("token", "");
                    jsonObject.put("isLogin", "false");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    UserInfoBean infoBean = UserInfoManager.InstanceHolder.instance.getUserInfo();
                    //the token goes only to the pages of the site the screen was opened with
                    boolean openedSite = TextUtils.equals(Uri.parse(String.valueOf(url)).getAuthority(), openedHost);
                    String token = (openedSite && infoBean != null && infoBean.getToken() != null ? infoBean.getToken() : "");
                    jsonObject.put("token", kotlin.reflect.p_2.f(token));
                    jsonObject.put("isLogin", "true");

                    // Every logged-in call sends a success analytics event, not just the first.
                    AbstractGrowingIO growingIO = AbstractGrowingIO.getInstance();
                    JSONObject params = new JSONObject();
                    params.put("Buff_isLogin", AppParamsUtils.isLogin());
                    growingIO.track("succ_hongcai", params);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return jsonObject.toString();
        }

        @JavascriptInterface
        public void leaveWebview(String params) {
            try {
                Intent intent = Intent.parseUri(params, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                WebNeteaseActivity.this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void showLoginView(String returnFlag) {
            if (!TextUtils.isEmpty(returnFlag)) {
                loginReturnFlag = returnFlag;
            }
            startActivity(new Intent(WebNeteaseActivity.this, LoginActivity.class));
        }
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds webView and the click handler after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through WebView history. With no history it finishes, and it first
        // starts MainActivity when none exists yet. super.onKeyDown still runs after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {// 返回键退回
                webView.goBack();
                return true;
            } else {
                if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                    finish();
                } else {
                    Intent intent = new Intent(WebNeteaseActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onPause() {
        // The bound webView must be non-null here, which holds until onDestroy clears it.
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Detaches the view before destroy() and nulls the field, so a repeated call does nothing.
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }

            webView.setFocusable(true);
            webView.removeAllViews();
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * The back icon closes the screen at once, without walking WebView history. The click is also
     * reported to the analytics agent.
     */
    @OnClick({R2.id.iv_back})
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        finish();
    }
}
