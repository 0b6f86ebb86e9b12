/*
 * Hosts the member-center web page in an X5 WebView, exposes native bridges to its scripts, and
 * only loads the page for a logged-in user. initData sets up the WebView, then either opens
 * LoginActivity or asks the presenter for member info. The presenter answers through the view
 * callbacks. showUserInfo loads or reloads the page and, when the fan user state is 2, requests a
 * fan-account list that showFanList shows in a popup. Every resume after the first asks for member
 * info again. webViewClient hands app schemes and pages of other hosts to outside apps.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.utils.HelperUtils;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.buff.mvp.model.entity.FanUserListResult;
import com.dalsalor.compat_component.mvp.model.entity.ServiceListResult;
import com.dalsalor.compat_component.mvp.model.entity.UserInfoResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory2;
import com.dalsalor.compat_component.mvp.presenter.VipWebPresenter;
import com.dalsalor.compat_component.mvp.presenter.VipWebErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.VipWebFanListConsumer;
import com.dalsalor.compat_component.mvp.ui.adapter.AccBindFanPopAdapter;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.mvp.contract.VipWebContract;
import app.mvp.contract.VipWebView;
import com.jess.arms.utils.ArmsUtils;
import app.sdk.SdkHelper;
import share.ShareUrls;
import app.jsbridge.WebJsBridge;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import injection.AppManagerProvider;
import injection.ApplicationProvider;
import injection.GsonProvider;
import injection.ImageLoaderProvider;
import injection.RepositoryManagerProvider;
import injection.RxErrorHandlerProvider;
import javax.inject.Provider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.Factory;

/**
 * Callers may pass a "url" extra to replace the default page.
 */
@Route(path = "/user_compat/member_center")
public class VipWebActivity extends BuffBaseActivity<VipWebPresenter> implements VipWebView {

    @BindView(R2.id.progressBar)
    ProgressBar progressBar;
    @BindView(R2.id.webView)
    BuffX5WebView webView;

    @BindView(R2.id.title_titleTv)
    TextView title_titleTv;

    //加载的url
    public String url = ShareUrls.vipHomeUrl;

    //扇号弹窗
    public View popupView;
    /**
     * The popup and its view are created lazily on the first showFanList and reused on later
     * calls, so listeners and the adapter are set again on each show.
     */
    public PopupWindow popupWindow;

    /**
     * Flipped to false by the first onResume, so only later resumes reload member info with
     * isLoadAgain set to true.
     */
    public boolean firstResume = true;

    @Override
    public final int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_vip_web;
    }

    @Override
    public final void initData() {
        ScreenTools.setCustomDensity(this, this.getApplication());
        Eyes.translucentStatusBar(this, true);

        Intent intent = getIntent();
        if (!StringUtil.isEmpty(intent.getStringExtra("url"))) {
            url = intent.getStringExtra("url");
        }

        Gson gson = new Gson();
        // Without the bound WebView, setup stops here, and so does the login check or member-info
        // request below.
        if (webView == null) {
            return;
        }
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(webViewClient);
        VipWebChromeClient chromeClient = new VipWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);
        // Each VdsAgent call in this class repeats the view call just before it, with the same
        // arguments.
        VdsAgent.setWebChromeClient(webView, chromeClient);
        //设置WebView的属性,此时可以去执行JavaScript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Page scripts reach WebJsBridge under the name "jsClient" and JsServiceBridge under
        // "service". Only methods annotated @JavascriptInterface can be called.
        webView.addJavascriptInterface(new WebJsBridge(webView), "jsClient");
        webView.addJavascriptInterface(new JsServiceBridge(), "service");
        //扩大比例的缩放
        webView.getSettings().setBuiltInZoomControls(true);
        //自适应屏幕
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setSavePassword(true);
        // A fixed 100 percent text zoom keeps the system font size from changing the page layout.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setSaveFormData(true);
        //设置定位的权限
        webView.getSettings().setGeolocationEnabled(true);
        /*---------H5缓存机制----------*/
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // When not logged in, the page is not loaded here. On return from LoginActivity, the
        // non-first onResume calls loadVipInfo(true), and showUserInfo then loads url because
        // nothing has been loaded yet.
        if (!AppParamsUtils.isLogin()) {
            Intent intent1 = new Intent(VipWebActivity.this, LoginActivity.class);
            startActivity(intent1);
        } else {
            mPresenter.loadVipInfo(false);
        }

    }

    /**
     * Shows the message and then finishes, so every message routed here also closes the member
     * center.
     */
    @Override
    public final void showToast(String msg) {
        SdkHelper.showToast(0, msg, VipWebActivity.this);
        finish();
    }

    /**
     * Clears the login, tells the user the session expired and opens MainActivity. This activity
     * does not finish itself here.
     */
    @Override
    public final void hideProgress() {
        AppParamsUtils.loginOut(VipWebActivity.this);
        SdkHelper.showToast(0, "您的登录信息已失效，请重新登录!", this);
        Intent intent = new Intent(this, MainActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * A null result, null list or empty list shows nothing. Otherwise the popup gets a fresh
     * adapter with the fan users, the account phone number and button handlers, and is shown
     * centered over the title.
     */
    @Override
    public final void showFanList(FanUserListResult result) {
        if (result == null || result.getDataList() == null || result.getDataList().size() == 0) {
            return;
        }

        if (popupView == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_bind_yxf_account, null);
        }
        if (popupWindow == null) {
            // The popup fills the screen and is focusable, so it takes touch and key input while
            // shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        }
        // 默认选择第一个
        selectedIndex = 0;
        android.support.v4.media.c_2.t(popupWindow);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        RecyclerView rvList = popupView.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        AccBindFanPopAdapter adapter = new AccBindFanPopAdapter(this);
        // A new adapter on each call means nothing from the last showing carries over.
        adapter.fanUsers = result.getDataList();
        adapter.notifyDataSetChanged();
        rvList.setAdapter(adapter);

        Button btLeft = popupView.findViewById(R.id.bt_left);
        Button btRight = popupView.findViewById(R.id.bt_right);

        TextView tvPhone = popupView.findViewById(R.id.tv_phone);
        tvPhone.setText(AppParamsUtils.getPhone());
        btLeft.setOnClickListener(new VipWebDismissClickListener(this));
        popupWindow.setOnDismissListener(new VipBindPopDismissListener(this));
        btRight.setOnClickListener(new VipWebPayClickListener(this));

        // The fan list arrives asynchronously. Showing a popup after the activity is destroyed
        // would throw for a dead window token, so it is skipped.
        if (!isDestroyed()) {
            popupWindow.showAtLocation(title_titleTv, Gravity.CENTER, 0, 0);
            VdsAgent.showAtLocation(popupWindow, title_titleTv, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * The chosen row in the fan-account popup, reset to 0 on each showFanList.
     */
    public int selectedIndex = 0;

    /**
     * isLoadAgain is true and a page is already loaded: the current page is reloaded in place.
     * Otherwise url is loaded from scratch. Example: initData's call passes false, so it loads. A
     * resume after login passes true, but getUrl() is null, so it also loads.
     */
    @Override
    public final void showUserInfo(UserInfoResult result, boolean isLoadAgain) {
        if (isLoadAgain && webView.getUrl() != null) {
            webView.reload();
        } else {
            webView.loadUrl(url);
            VdsAgent.loadUrl(webView, url);
        }

        //刷新时如果有待提交切未提交的扇号
        if (result.getData().getFanUserState() == 2) {
            VipWebPresenter presenter = mPresenter;
            HashMap map = new HashMap<>();
            VipWebContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            // Builds the request straight on the presenter's model. Common parameters are added to
            // the map, the call runs on the io scheduler, and the result comes back on the main
            // thread to the fan-list or error consumer. This runs on first loads and reloads
            // alike.
            android.support.v4.media.a_2.o(2, 0, model.getFanUserList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new VipWebFanListConsumer(presenter), new VipWebErrorConsumer(presenter));
        }
    }

    @Override
    public final void onLogout() {
        // Delays the page reload by 1000 ms through reloadHandler, with message code 1.
        reloadHandler.sendEmptyMessageDelayed(1, 1000);
    }

    /**
     * Only what == 1 triggers a reload. onDestroy clears queued messages first, so a pending
     * delayed reload cannot reach the WebView after it is destroyed.
     */
    public final Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                webView.reload();
            }
        }
    };

    @Override
    public final void onDestroy() {
        reloadHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        if (webView != null) {
            // The WebView is removed from its parent before being destroyed. The field is then
            // nulled, and the null checks in onKeyDown and onResume skip it.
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
     * Title back icon: steps back in web history while possible. Otherwise it closes. When
     * AppParamsUtils does not report MainActivity as existing, it opens MainActivity first so the
     * user lands somewhere.
     */
    @OnClick({R2.id.title_backIv})
    public void onViewClicked(View view) {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (AppParamsUtils.isExistMainActivity(VipWebActivity.this, MainActivity.class)) {
                finish();
            } else {
                Intent intent = new Intent(VipWebActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

    //监听返回键
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key follows the same rules as the title back icon. After finishing, the event
        // still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }

            if (AppParamsUtils.isExistMainActivity(VipWebActivity.this, MainActivity.class)) {
                finish();
            } else {
                Intent intent = new Intent(VipWebActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the progress bar from page start to page finish, and decides which links stay in the
     * WebView.
     */
    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(progressBar, View.VISIBLE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(progressBar, View.GONE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Checks run in order. The one exact URL below is dropped. The weixin, alipays,
            // mailto, tel and mqqwpa schemes go to an ACTION_VIEW intent. http(s) links to a
            // different authority go to a browser. Everything else loads in place. Authority
            // includes the port, so the same host on another port also opens outside.
            LogUtils.i("VipWebActivity", "shouldOverrideUrlLoading url : " + url);

            // Matches only this exact string, trailing slash included. The page is neither loaded
            // nor handed off.
            if (url.equals("http://www.google.com/")) {
                return true;
            }

            try {
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:") || url.startsWith("mqqwpa://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // A page of another site than the one opened goes to the browser, away from the bridges.
                if ((url.startsWith("http://") || url.startsWith("https://"))
                        && !TextUtils.equals(Uri.parse(url).getAuthority(), Uri.parse(VipWebActivity.this.url).getAuthority())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                LogUtils.i("VipWebActivity", "open url failed : " + e);
                SdkHelper.showToast(0, "未安装相应应用", VipWebActivity.this);
                return true;
            }
            // Same-authority pages and schemes not listed above get the default handling.
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    @Override
    public final void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }

        // Runs on every resume after the first, for example on return from LoginActivity or an
        // outside app.
        if (!firstResume) {
            mPresenter.loadVipInfo(true);
        }
        firstResume = false;
    }

    /**
     * Delivered on the main thread for the "real_name_verified_success" tag. Passes the id to the
     * page by loading a javascript: URL that calls setRealName.
     */
    @Subscriber(tag = "real_name_verified_success", mode = ThreadMode.MAIN)
    private void verifiedName(int id) {
        String script = "javascript:Window.setRealName(" + id + ")";
        webView.loadUrl(script);
        VdsAgent.loadUrl(webView, script);
    }


    /**
     * Exposed to page scripts as "service".
     */
    public final class JsServiceBridge {


        /**
         * 申请恢复
         */
        @JavascriptInterface
        public void applyResum() {
            // Not logged in: opens the login screen. Logged in: uses the cached service-list JSON
            // from preferences; with no cache, nothing happens. Otherwise it opens the
            // customer-service web page with the cached getWorkRecMinsUrk and getWorkOrderToken
            // values, 0, and a single label/value entry.
            Context context = VipWebActivity.this;
            if (!AppParamsUtils.isLogin()) {
                Intent intent = new Intent(context, LoginActivity.class);
                context.startActivity(intent);
            } else {
                if (StringUtil.isEmpty(PreferencesUtils.getString(context, "service_list_cache"))) {
                    return;
                }
                ServiceListResult serviceListResult = new Gson().fromJson(PreferencesUtils.getString(context, "service_list_cache"), ServiceListResult.class);
                JSONArray list = new JSONArray();

                JSONObject target = new JSONObject();
                // put with a non-null string key and string value does not throw here. The catch
                // only satisfies the checked exception.
                try {
                    target.put("label", "误操作恢复");
                    target.put("value", "  ");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                list.put(target);
                HelperUtils.openCustomerServiceWeb(context, serviceListResult.getWorkRecMinsUrk(), serviceListResult.getWorkOrderToken(), 0, list);
            }
        }

        @JavascriptInterface
        public void enterService(String form) {
            // Calls from a logged-out user are ignored, with no login prompt, unlike applyResum.
            if (AppParamsUtils.isLogin()) {
                HelperUtils.openCustomerServiceSimple(VipWebActivity.this, form, true);
            }
        }

        @JavascriptInterface
        public void toWeb(String url) {
            // Opens any non-empty URL from the page in an outside app through ACTION_VIEW, without
            // the authority check used for in-page links.
            if (!StringUtil.isEmpty(url)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void gotoYXFService() {
            HelperUtils.openHelp(20, VipWebActivity.this);
        }
    }

    /**
     * Builds the presenter by hand. Providers read from the app component feed a
     * RebateModelFactory model and PresenterProviderFactory2. DoubleCheck.provider caches the
     * first instance each one creates.
     */
    @Override
    public final void injectDependencies(AppComponent mAppComponent) {
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(mAppComponent);
        GsonProvider gsonProvider = new GsonProvider(mAppComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(mAppComponent);
        Provider modelProvider = DoubleCheck.provider(new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 21));
        // Supplies this activity as the presenter's view.
        Factory viewProvider = InstanceFactory.create(this);
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(mAppComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(mAppComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(mAppComponent);
        mPresenter = (VipWebPresenter) DoubleCheck.provider(new PresenterProviderFactory2(modelProvider, viewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, 21)).get();
    }

}
