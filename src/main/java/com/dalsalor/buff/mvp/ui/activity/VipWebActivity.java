/*
 * Shows a web page in a WebView for a logged-in user, loading either the default address or the
 * non-empty "url" extra from the launching Intent. initData configures the WebView, its progress
 * and title callbacks and two JavaScript bridges, then either opens the login screen or asks the
 * presenter for user info. The presenter answers through onLoginSuccess, which loads or reloads
 * the page and may request a list that is then shown in a popup. Every resume after the first
 * fetches user info again with the reload flag set. Back key and back button walk the WebView
 * history before leaving, and onDestroy clears pending handler messages, the popup and the
 * WebView.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.di.component.ActivityComponentFactory;
import com.dalsalor.buff.di.component.VipWebComponent;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.utils.ActivityRouter;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.utils.TrackUtils;
import com.dalsalor.buff.app.utils.UserInfoCache;
import com.dalsalor.buff.core.contract.VipWebContract;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.buff.mvp.presenter.VipWebPresenter;
import com.dalsalor.buff.mvp.ui.adapter.AccBindFanPopAdapter;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.google.gson.Gson;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.ArmsUtils;

/**
 * vip专区
 */

public class VipWebActivity extends BuffBaseActivity<VipWebPresenter> implements VipWebContract.View {

    /**
     * Default page address. initData replaces it when the launching Intent carries a non-empty
     * "url" extra, and onLoginSuccess loads it whenever there is no current page to reload.
     */
    String url = AppUrls.VIP_WEB_URL;

    @BindView(R.id.wv_h5)
    WebView webView;

    @BindView(R.id.pb_loading)
    ProgressBar progressBar;

    @BindView(R.id.title_titleTv)
    TextView title_titleTv;

    PopupWindow popupWindow;

    View popupView;

    /**
     * True until the first onResume finishes. The first resume skips the user-info fetch because
     * initData has already started one or sent the user to login.
     */
    boolean firstResume = true;


    /**
     * Shared page callbacks: show the progress bar while a page loads, hide it when loading ends,
     * and send some URL schemes out of the WebView.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String s) {
            // unbind in the view binding nulls the view fields, so callbacks arriving after that
            // must check before touching them.
            if (progressBar != null)
                progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i("VipWebActivity", "shouldOverrideUrlLoading url : " + url);
            // This one exact address is dropped with no other action. The comparison is exact, so
            // a different path or a missing trailing slash does not match.
            if (url.equals("http://www.google.com/")) {
                return true;// 返回true，webview 就不会加载该url
            }
            try {
                // The WebView cannot render links with these app or system schemes, so they go to
                // whichever external app handles ACTION_VIEW for them.
                if (url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://") //支付宝
                        || url.startsWith("mailto:") //邮箱
                        || url.startsWith("tel:")//电话
                        || url.startsWith("mqqwpa://")//QQ
                ) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);//启动对应的app
                    return true;
                }
            } catch (Exception e) {
                // If startActivity throws, for example because no installed app handles the
                // scheme, the link is still consumed, so the WebView does not try to load it.
                return true;
            }
            // Every other URL falls through to the default handling, which lets the WebView load
            // it in place.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.translucentStatusBar(this, true);

        Intent intent = getIntent();
        // A missing or empty extra keeps the default address.
        if (!StringUtil.isEmpty(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
        }

        Gson gson = new Gson();

        // Without a bound WebView nothing below can be configured, so the whole setup is skipped,
        // including the login check.
        if (webView == null) {
            return;
        }
        webView.setWebViewClient(webViewClient);
        // Below 100 the bar is shown at the reported value, so 40 shows it at 40. At 100 it is
        // hidden. Page titles replace the title text.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progressBar == null) {
                    return;
                }

                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title_titleTv != null) {
                    title_titleTv.setText(title);
                }
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Page JavaScript can call native code through two objects: "jsClient", built by
        // WebInterface, and "service", the JsServiceBridge below.
        webView.addJavascriptInterface(WebInterface.create(this, webView), "jsClient");
        webView.addJavascriptInterface(new JsServiceBridge(), "service");
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局

        webView.getSettings().setSavePassword(true);

        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSaveFormData(true);
        webView.getSettings().setGeolocationEnabled(true);// 启用地理定位
        webView.getSettings().setDomStorageEnabled(true);

        webView.requestFocus();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // A logged-out user is sent to login and no page is loaded yet. When the user comes back,
        // onResume asks for user info again with the reload flag set.
        if (!AppParamsUtils.isLogin()) {
            Intent loginIntent = new Intent(this, LoginActivity.class);
            startActivity(loginIntent);
        } else {
            // false means this is the first load, so onLoginSuccess loads url instead of
            // reloading.
            presenter.loadUserInfo(false);
        }

    }


    // message 1: reload the current page
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message 1 acts. The null check guards against a WebView that onDestroy has
            // already released.
            if(msg.what == 1 && webView != null){
                webView.reload();
            }
        }
    };

    @Override
    public void reloadPage() {
        // The reload is delayed by one second through the handler rather than done at once.
        // onDestroy removes a message that is still pending.
        handler.sendEmptyMessageDelayed(1,1000);
    }

    @Override
    public void onLoginSuccess(UserInfoResult result, boolean isReload) {
        UserInfoCache.INSTANCE.setUserInfo(result);
        if(isReload && webView.getUrl() != null){
            webView.reload();
        }else {
            webView.loadUrl(url);
        }

        // Only state 2 asks for the list. The answer arrives through onFanListResult.
        if(result.getData().getFanUserState() == 2){
            presenter.loadFanUserList();
        }
    }

    @Override
    public void logout() {

        AppParamsUtils.loginOut(this);
        ToastUtils.showToast(this, "您的登录信息已失效，请重新登录!");
        startIntent(new Intent(this, MainActivity.class));
    }

    @Override
    public void onFanListResult(FanUserListResult result) {
        // A null result, a missing list or an empty list shows no popup.
        if(result == null
                || result.getDataList() == null
                || result.getDataList().size() == 0){
            return;
        }

        showFanUserPopup(result);
    }

    @Override
    public void showToastMessage(String message) {
        // This also closes the activity, so any message delivered this way ends the screen.
        ToastUtils.showToast(this, message);
        finish();
    }

    /**
     * The popup view and the full-screen popup are created once and then reused. Each call resets
     * dismissAction, rebinds the list, the phone number and the listeners, and then shows the
     * popup centred over the title view.
     */
    public void showFanUserPopup(FanUserListResult result) {
        if(popupView == null){
            popupView = LayoutInflater.from(this)
                    .inflate(R.layout.view_fan_user_bind_acc_list, null);
        }

        if(popupWindow == null){
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        }
        // Reset so that a dismiss counts as a plain close unless the bind button sets 1 first.
        dismissAction = 0;
        // A background drawable together with outside-touchable lets a touch outside the content
        // dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        RecyclerView recyclerView = (RecyclerView) popupView.findViewById(R.id.rv_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        AccBindFanPopAdapter adapter = new AccBindFanPopAdapter(this);
        adapter.setDataList(result.getDataList());
        recyclerView.setAdapter(adapter);

        Button btn_bakc = (Button) popupView.findViewById(R.id.btn_back);
        Button btn_bind = (Button) popupView.findViewById(R.id.btn_bind);
        TextView tv_phone = popupView.findViewById(R.id.tv_phone);
        tv_phone.setText(AppParamsUtils.getPhone());

        btn_bakc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 0-关闭窗口  1-绑定账号
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Reports the outcome held in dismissAction when the popup closes, whatever closed
                // it.
                TrackUtils.trackFanBindPopupDismiss(VipWebActivity.this, dismissAction);
            }
        });

        btn_bind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss so the dismiss listener reports the bind action and not a
                // plain close.
                dismissAction = 1;
                popupWindow.dismiss();
                presenter.bindSdk(VipWebActivity.this);
            }
        });

        // isDestroyed exists only from API 17. On older versions the check is skipped and the
        // popup is shown anyway.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            if(isDestroyed()){
                return;
            }
        }
        popupWindow.showAtLocation(title_titleTv, Gravity.CENTER,0,0);
    }

    /**
     * Outcome of the last popup, passed to tracking: 0 means closed, 1 means bind pressed.
     */
    int dismissAction = 0;

    @Override
    protected void onDestroy() {
        // Pending delayed reloads are removed first so the handler cannot reach the WebView after
        // it is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        if (webView != null) {
            // The WebView is detached from its parent before it is destroyed. Setting the field to
            // null afterwards is what the null checks elsewhere rely on.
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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_vip_web;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity, which supplies presenter.
        VipWebComponent.VipWebComponentBuilder builder = ActivityComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }


    /**
     * Runs on the main thread when the event bus posts this tag, and passes the result to the page
     * by loading a javascript: URL. For example, a result of 1 loads
     * "javascript:Window.setRealName(1)".
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "real_name_verified_success")
    private void verifiedName(int result) {
        webView.loadUrl("javascript:Window.setRealName(" + result + ")");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and
        // if there's history
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first steps through the WebView history and consumes the key.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            // With no history left, the activity finishes. If the main activity does not exist, it
            // is started first. In both cases the event still reaches the super call below.
            if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                //如果存在主页面，则直接结束该页面，否则跳转至主页面
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
        // If it wasn't the Back key or there's no web page history, bubble
        // up to the default
        // system behavior
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Methods exposed to page JavaScript as "service". The WebView calls them on a background
     * thread, not the UI thread.
     */
    public class JsServiceBridge {

        @JavascriptInterface
        public void gotoYXFService() {
            ActivityRouter.openServicePage(VipWebActivity.this, 20);
        }

        @JavascriptInterface
        public void applyResum() {
            ActivityRouter.openApplyPage(VipWebActivity.this, "", "误操作恢复", "", "");
        }

        @JavascriptInterface
        public void enterService(String gameId) {
            // Ignored when the user is not logged in.
            if (AppParamsUtils.isLogin()) {
                ActivityRouter.enterService(VipWebActivity.this, gameId, true, null);
            }
        }

        @JavascriptInterface
        public void toWeb(String url) {
            // An empty URL is ignored. Any other URL is opened outside the WebView through
            // ACTION_VIEW.
            if(!StringUtil.isEmpty(url)){
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }

    }

    @Override
    protected void onPause() {
        // Pauses the WebView before the activity's own pause handling.
        webView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(webView != null){
            webView.onResume();
        }
        // Skipped on the first resume because initData already handled login. Later resumes fetch
        // user info with reload set, so returning from another screen refreshes the page.
        if(!firstResume){
            presenter.loadUserInfo(true);
        }
        firstResume = false;
    }

    /**
     * Same back logic as the back key, except that nothing is passed on further.
     */
    @OnClick(R.id.v_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    if (AppParamsUtils.isExistMainActivity(this, MainActivity.class)) {
                        //如果存在主页面，则直接结束该页面，否则跳转至主页面
                        finish();
                    } else {
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    }
                }
                break;
        }
    }

    public void startIntent(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.a(intent);
    }
}
