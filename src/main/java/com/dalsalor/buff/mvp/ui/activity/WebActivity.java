/*
 * Hosts a WebView that loads the address given in the starting Intent, either as a plain page
 * (start) or in pay mode (startPayPage), which adds a Referer header and turns a return from an
 * external pay app into closing the page. initData reads the extras, wires the title back button,
 * sets a WebViewClient that routes links and a WebChromeClient for progress, title and file
 * choosing, registers two JavaScript bridges and then loads the page. A page's file-chooser
 * request is parked in the static uploadCallback while openImagePicker runs the gallery, and
 * onActivityResult or cancelFileChooser must answer it exactly once. Event-bus subscribers and
 * presenter callbacks push login, real-name and WeChat binding results into the page by reloading
 * or by loading javascript: URLs.
 */
package com.dalsalor.buff.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.BuffApplication;
import com.dalsalor.buff.app.utils.ShareHelper;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.buff.app.view.TitleLayout;
import com.dalsalor.buff.di.component.WebComponent;
import com.dalsalor.buff.di.component.WebComponentFactory;
import com.dalsalor.buff.mvp.model.entity.BindWechatRsult;
import com.dalsalor.buff.mvp.presenter.WebPresenter;
import com.dalsalor.buff.utils.permission.BuffPermission;
import com.dalsalor.buff.utils.permission.PermissionHelper;
import com.dalsalor.buff.utils.permission.PictureSelectorPermissionHandler;
import com.dalsalor.buff.mvp.contract.WebContract;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.jssdk.ShareEntity;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.jess.arms.di.component.AppComponent;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class WebActivity extends FullScreenWebActivity<WebPresenter> implements WebContract.View {

    @Nullable
    @BindView(R.id.web_view)
    WebView webView;

    @Nullable
    @BindView(R.id.layout_title)
    TitleLayout titleLayout;

    @Nullable
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @Nullable
    @BindView(R.id.status_bar_placeholder)
    View statusBarPlaceholder;

    /**
     * Kept so the Intent extras read in initData stay reachable from the activity.
     */
    Intent intent;

    /**
     * Start address; shouldOverrideUrlLoading compares each link's authority against it to decide
     * whether a link stays in this WebView.
     */
    String url = "";

    /**
     * Returned to pages through JsAccountBridge.getLoginData; start() never sets the extra, so
     * after start() it is null rather than empty.
     */
    private String account = "";
    private boolean keyPayMode = false; // 是否支付模式
    private static final int REQUEST_CODE_SELECT_IMAGE = 188;
    private static final int REQUEST_CODE_PAY_CONTINUE = 1002;
    /**
     * Static, so it is shared by every WebActivity instance; it holds the pending chooser
     * callback, which must get exactly one onReceiveValue and then be set to null.
     */
    public static ValueCallback<Uri[]> uploadCallback;

    /**
     * 返回 WebView 对象
     *
     * @return WebView
     */
    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * 返回 TitleLayout 对象
     *
     * @return TitleLayout
     */
    @Nullable
    @Override
    public TitleLayout getTitleLayout() {
        return this.titleLayout;
    }



    /**
     * Decides per link whether the WebView loads it, an external app opens it, or it is dropped.
     */
    private WebViewClient webViewClient = new WebViewClient() {


        @Override
        public void onPageFinished(WebView view, String url) {
            // The progress bar binding is optional, so it may be null in a layout without it.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }


        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.i("WebActivity", "shouldOverrideUrlLoading url : " + url);
            // Only this exact string matches (the trailing slash counts); returning true cancels
            // the load and nothing opens.
            if(url.equals("http://www.google.com/")){
                return true;
            }

            try {
                // These schemes cannot be shown by the WebView, so they go to whatever app handles
                // them.
                if ((url.startsWith("weixin://") ||
                        url.startsWith("alipays://") ||
                        url.startsWith("mailto:") ||
                        url.startsWith("tel:") ||
                        url.startsWith("mqqwpa://"))){//交给外部应用处理
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // In pay mode the app is launched for a result, so returning from it reaches
                    // REQUEST_CODE_PAY_CONTINUE in onActivityResult and closes the page.
                    if (keyPayMode) {
                        WebActivity.this.startActivityForResult(intent, REQUEST_CODE_PAY_CONTINUE);
                    } else {
                        WebActivity.this.startActivity(intent);
                    }
                    return true;
                }
                // A page of another site than the one opened goes to the browser, away from the bridges
                // (a pay page's own steps stay, as its pay site leads them).
                if (!keyPayMode && (url.startsWith("http://") || url.startsWith("https://"))
                        && !TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(WebActivity.this.url).getAuthority())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    WebActivity.this.startActivity(intent);
                    return true;
                }


            } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)

                // The link is dropped instead of being loaded in the WebView.
                return true;

            }
            // Same-site links, and any link in pay mode that is not one of the schemes above, fall
            // through here.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    final ShareHelper shareHelper = new ShareHelper();
    /**
     * 初始化 data
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        //页面适配
        ScreenTools.setCustomDensity(this, getApplication());

        Eyes.setStatusBarLightMode(this, Color.WHITE);



        // start() puts only "url"; startPayPage adds pay mode and domain; "clearCache" and
        // "account" come only from other callers.
        intent = getIntent();
        url = intent.getStringExtra("url");
        account = intent.getStringExtra("account");
        keyPayMode = intent.getBooleanExtra("key_pay_mode", false);
        // Used only as the Referer header of the first load in pay mode.
        String payUrlDomain = intent.getStringExtra("key_pay_domain");
        boolean shouldClearCache = intent.getBooleanExtra("clearCache", false);
        LogUtils.i("WebActivity", "WebActivity url : " + url);


        if (titleLayout != null) {
            titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
                @Override
                public void onClickBack() {
                    // Back walks the WebView history first and only leaves the page when there is
                    // none.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        // If MainActivity already exists the page just closes; otherwise
                        // MainActivity is started first so the user lands on it.
                        if(AppParamsUtils.isExistMainActivity(WebActivity.this, MainActivity.class)){
                            WebActivity.this.finish();
                        }else{
                            Intent intent = new Intent(WebActivity.this, MainActivity.class);
                            WebActivity.this.startActivity(intent);
                            WebActivity.this.finish();
                        }
                    }
                }

                @Override
                public void onClickRight1() {

                }

                @Override
                public void onClickRight2() {

                }
            });
        }

        // Without a WebView nothing below can run; the case is reported to Bugly and the page
        // closes, although the title listener is already set.
        if (webView == null) {
            CrashReport.postCatchedException(new IllegalStateException("WebView is null： " + url));
            finish();
            return;
        }
        if (shouldClearCache) {
            // false clears only the in-memory cache and keeps disk cache files.
            webView.clearCache(false);
        }
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(progressBar == null){
                    return;
                }
                // At 100 the bar hides; onPageStarted and onPageFinished also toggle it, so the
                // last of these calls wins.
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
                if (titleLayout != null) {
                    titleLayout.setTitleText(title);
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Stored before the picker opens so onActivityResult can answer this same
                // callback.
                uploadCallback = filePathCallback;
                boolean isVideo = fileChooserParams != null
                        && fileChooserParams.getAcceptTypes() != null
                        && fileChooserParams.getAcceptTypes().length > 0
                        && fileChooserParams.getAcceptTypes()[0].equals("video/*");
                openImagePicker(isVideo);
                // Returning true means the app takes over and must call filePathCallback itself.
                return true;
            }
        });

        //关闭 WebView 远程调试
        WebView.setWebContentsDebuggingEnabled(false);


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The names are the global objects page JavaScript calls: GetDisCountAccount for
        // JsAccountBridge, jsClient for WebInterface.
        webView.addJavascriptInterface(new JsAccountBridge(), "GetDisCountAccount");
        webView.addJavascriptInterface(WebInterface.create(this, webView), "jsClient");
        //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);

        //固定字体缩放比例
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);    //设置自适应屏幕

        //保存密码和表单数据
        webView.getSettings().setSavePassword(true);
        webView.getSettings().setSaveFormData(true);

        //地理位置
        webView.getSettings().setGeolocationEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        //获取触点焦点
        webView.requestFocus();
        //自动打开新的窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        Map<String, String> headers = new HashMap<>();
        if (keyPayMode && !TextUtils.isEmpty(payUrlDomain)) {
            headers.put("Referer", payUrlDomain);
        }
        webView.loadUrl(url, headers);
    }

    /**
     * An empty array reports the choice as cancelled, so the page is not left waiting on the
     * chooser.
     */
    private void cancelFileChooser() {
        if (uploadCallback != null) {
            uploadCallback.onReceiveValue(new Uri[0]);
            uploadCallback = null;
        }
    }

    @Override
    public void onBindWechatResult(@org.jetbrains.annotations.Nullable BindWechatRsult bindWechatRsult, @org.jetbrains.annotations.Nullable String s) {
        // Code 0 counts as success and tells the page through Window.setBindWeChat(1); any other
        // code shows the server message.
        if (bindWechatRsult.getCode() == 0) {
            ToastUtils.show(this, "微信授权成功");
            webView.loadUrl("javascript:Window.setBindWeChat(" + 1 + ")");
        } else {
            ToastUtils.show(this, bindWechatRsult.getMessage());
        }
    }


    /**
     * 登录状态刷新
     * @param userDataBean
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserDataBean userDataBean) {
        // Reload so the page picks up the new login state.
        webView.reload();
    }

    /**
     * 分享H5
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_share")
    private void share(ShareEntity shareEntity) {
        // The type is turned into a string, the invite code is read from preferences, and the
        // three trailing zeros are passed as they are.
        shareHelper.share(this, titleLayout, mPresenter, shareEntity.getContent(), shareEntity.getTitle(), shareEntity.getIcon(), shareEntity.getUrl(),shareEntity.getType()+"", PreferencesUtils.getString(BuffApplication.getAppContext(),"invite_code"), 0,0,0);
    }


    @Subscriber(mode = ThreadMode.MAIN, tag = "real_name_verified_success")
    private void verifiedName(int userDataBean) {
        // The int becomes the JavaScript argument, for example 1 gives
        // javascript:Window.setRealName(1).
        String url = "javascript:Window.setRealName(" + userDataBean + ")";
        webView.loadUrl(url);
    }

    /**
     * 微信授权成功回调，绑定微信
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechat_login")
    private void vipPop(SendAuth.Resp resp) {
        // Only a response whose state matches the one held by the presenter is accepted; clearing
        // it afterwards makes a repeated response with the same state be ignored.
        if (mPresenter.authState == null || !mPresenter.authState.equals(resp.state)) {
            return;
        }
        mPresenter.authState = null;
        // 检查登录状态
        if (!AppParamsUtils.isLogin()) {
            // When not logged in the authorization code is dropped and no binding happens.
            return;
        }
        LogUtils.d("UserInfoActivity", "....微信 SDK 授权成功");
        mPresenter.bindWechat(resp.code);
    }


    /**
     * 微信授权
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "wechart_auth")
    private void weChatAuth(String code) {
        // Starts WeChat authorization through the presenter; a matching response is handled by
        // vipPop.
        mPresenter.loginWechat(WebActivity.this);
    }

    @Override
    public void initBar() {
        super.initBar();
        // Starts hidden; the web clients show it once a page begins loading.
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }

    }

    @Nullable
    @Override
    public View getStatusBarView() {
        return statusBarPlaceholder;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LogUtils.e(TAG, "onActivityResult resultCode ：" + resultCode);
        LogUtils.e(TAG, "onActivityResult requestCode ：" + requestCode);
        if (requestCode == REQUEST_CODE_SELECT_IMAGE){
            if (resultCode == RESULT_OK){
                // The picker allows one item, so only the first entry is used.
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(intent);
                if (mediaList.isEmpty()){
                    cancelFileChooser();
                    return;
                }
                LocalMedia localMedia = mediaList.get(0);
                // The compressed path is preferred because compression is on, with the original
                // path as fallback; if both are missing the chooser is cancelled.
                String imagePath = localMedia.getCompressPath();
                if (imagePath == null || imagePath.isEmpty()){
                    imagePath = localMedia.getPath();
                }
                if (imagePath == null || imagePath.isEmpty()){
                    cancelFileChooser();
                    return;
                }

                Uri filePathUri = Uri.fromFile(new File(imagePath));
                if (uploadCallback != null){
                    uploadCallback.onReceiveValue(new Uri[]{filePathUri});
                    uploadCallback = null;
                }

            } else {
                cancelFileChooser();
            }
        } else if (requestCode == REQUEST_CODE_PAY_CONTINUE) {
            WebActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The WebView is taken out of its parent before destroy; setting it to null afterwards
            // makes the later null checks skip it.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only when the WebView can go back; otherwise the page closes or opens
        // MainActivity, and the key still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果有上一页,则返回上一页,否则关闭页面
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                if(AppParamsUtils.isExistMainActivity(this, MainActivity.class)){
                    WebActivity.this.finish();
                }else{
                    Intent intent = new Intent(WebActivity.this, MainActivity.class);
                    WebActivity.this.startActivity(intent);
                    WebActivity.this.finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    protected void onPause() {
        // The WebView pauses before the activity does and resumes after it.
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }


    /**
     * Web支付
     *
     * @param activity
     * @param url
     * @param domain
     * @param requestCode
     */
    public static void startPayPage(Activity activity, String url, String domain, int requestCode) {
        // A null or empty address launches nothing; the caller receives the result under
        // requestCode.
        if (url == null || url.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("key_pay_mode", true);
        intent.putExtra("key_pay_domain", domain);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Opens a plain page without pay mode, account or cache clearing.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void setupComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component that injects the presenter and gives it this view.
        WebComponent.Builder builder = WebComponentFactory.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * 初始化 view,或者做一些基本设置
     *
     * @param savedInstanceState
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout whose ids fill the optional bound fields; any of them may be absent.
        return R.layout.activity_web;
    }

    public class JsAccountBridge {

        @JavascriptInterface
        public String getLoginData() {
            LogUtils.d("account====", account);
            // Returns the account from the starting Intent.
            return account;
        }

        @JavascriptInterface
        public void continuePay(int payType) {
            // Closes the page when the page reports that payment can continue.
            WebActivity.this.finish();
        }

        @JavascriptInterface
        public void copyAccount(String acount) {
            LogUtils.d("copyAccount:", "account=" + acount);
            int currentapiVersion = Build.VERSION.SDK_INT;
            // From API 11 on, the text clipboard's setText is used; below that, a ClipData without
            // a label is set as the primary clip.
            if (currentapiVersion >= 11) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setText(acount);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, acount);
                clipboard.setPrimaryClip(clip);
            }
        }
    }

    @Override
    public void refreshPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Storage permission is asked first; when granted, a single-item gallery with camera and
     * compression returns to onActivityResult under REQUEST_CODE_SELECT_IMAGE, and when denied the
     * pending chooser is cancelled.
     */
    private void openImagePicker(boolean isVideo){
        int mimeType = isVideo ? PictureMimeType.ofVideo() : PictureMimeType.ofImage();
        PermissionHelper.request(this, BuffPermission.STORAGE_IMAGE_VIEW, () -> {
            Activity activity = this;
            PictureSelector.create(activity)
                    .openGallery(mimeType)
                    .maxSelectNum(1)
                    .isCamera(true)
                    .enableCrop(false)
                    .compress(true)
                    .previewEggs(true)
                    .withAspectRatio(1, 1)
                    .setPermissionInterceptListener(new PictureSelectorPermissionHandler())
                    .forResult(REQUEST_CODE_SELECT_IMAGE);
            return null;
        }, () -> {
            cancelFileChooser();
            return null;
        });
    }
}
