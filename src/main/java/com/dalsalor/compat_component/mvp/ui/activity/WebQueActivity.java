package com.dalsalor.compat_component.mvp.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsalor.common.utils.Eyes;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.ScreenTools;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.widgets.web_view.BuffX5WebView;
import com.dalsalor.compat_component.R;
import com.dalsalor.compat_component.R2;
import com.dalsalor.compat_component.app.view.TitleLayout;
import com.dalsalor.compat_component.mvp.model.RebateModelFactory;
import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import com.dalsalor.compat_component.mvp.presenter.PresenterProviderFactory;
import com.dalsalor.compat_component.mvp.presenter.CommonProblemErrorConsumer;
import com.dalsalor.compat_component.mvp.presenter.WebQuePresenter;
import com.dalsalor.compat_component.mvp.presenter.CommonProblemConsumer;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.mvp.contract.WebQueContract;
import app.mvp.contract.WebQueView;
import app.inject.factory.ModelProviderFactory;
import app.sdk.SdkHelper;

import java.util.HashMap;
import app.inject.factory.WebQueModule;
import app.inject.factory.ProvisionSwitchQ;
import dagger.internal.DoubleCheck;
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
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/common_compat/web_question")
public class WebQueActivity extends BuffBaseActivity<WebQuePresenter> implements WebQueView {

    /**
     * ButterKnife-bound views; mWebView is destroyed and set to null in onDestroy.
     */
    @BindView(R2.id.titleLayout)
    TitleLayout titleLayout;
    @BindView(R2.id.progressbar)
    ProgressBar progressbar;
    @BindView(R2.id.mWebView)
    BuffX5WebView mWebView;
    /**
     * Address taken from the "url" intent extra in init; when it is empty nothing is loaded from
     * it.
     */
    public String url;

    /**
     * Filled by ARouter injection, then read again from the intent in initData; 0 means no
     * question detail is requested.
     */
    @Autowired
    public int id;
    /**
     * Shown in the title bar; initData overwrites it with getStringExtra, which yields null when
     * the "title" extra is absent, replacing this "" default.
     */
    @Autowired
    public String title = "";

    /**
     * Dereferences titleLayout and mWebView, so it needs the bound views; initData calls it after
     * starting the detail request.
     */
    public void init() {
        titleLayout.setTitleText(title);
        // The back arrow closes the activity; the two right-hand buttons do nothing.
        titleLayout.setOnTitleListener(new TitleLayout.TitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }

        });
        url = getIntent().getStringExtra("url");
        // The chrome client only feeds load progress into progressbar.
        QueWebChromeClient mWebChromeClient = new QueWebChromeClient();
        mWebView.setWebChromeClient(mWebChromeClient);
        mWebView.getSettings().setSaveFormData(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // JavaScript is on, and DOM storage is enabled below, so loaded pages and answer HTML can
        // run scripts and use web storage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(2);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        getApplicationContext().getCacheDir().getAbsolutePath();
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setMixedContentMode(0);

        mWebView.reload();

        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (mWebView != null) {
                    int w = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    int h = View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
                    mWebView.measure(w, h);
                }
            }
        });

        // Loads only for a non-empty url extra; content for a question id arrives separately
        // through showProblemDetail.
        if (!StringUtil.isEmpty(url))
            mWebView.loadUrl(url);

        // Set after loadUrl and replacing the client set above; it logs resource loads and decides
        // which navigations leave the web view.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {

            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {

            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }


            @Override
            public void onLoadResource(WebView view, String url) {
                // Logs each resource URL the page loads before the default handling runs.
                LogUtils.d("onLoadResource_url", url);
                super.onLoadResource(view, url);
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                //拦截 url 进行特定业务处理
                if (url.startsWith("weixin://wap/pay?")) {
                    // A plain VIEW intent with the URL as data lets whichever installed app
                    // handles that scheme open it.
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    try {
                        // ActivityNotFoundException is thrown when no installed app handles the
                        // scheme; it is only printed.
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                // intercept returns true only when openThirdParty started an activity, so a failed
                // launch falls through and the page loads the URL.
                if (intercept(url)) {
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    /**
     * Runs ARouter injection, applies the screen density and a light status bar, then re-reads id
     * and title straight from the intent, so the intent values replace the injected ones.
     */
    @Override
    public void initData() {
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        ScreenTools.setCustomDensity(this, getApplication());
        Eyes.setStatusBarLightMode(this, Color.WHITE);
        Intent intent = getIntent();
        // 0 is both the default and the marker for no question, so an id extra of 0 or a missing
        // one sends no request.
        id = intent.getIntExtra("id", 0);
        title = intent.getStringExtra("title");
        if (id != 0) {
            WebQuePresenter presenter = mPresenter;
            // The request parameters are this map: "id" first, then whatever addCommonParams puts
            // into the same map before getProblemDetail receives it.
            HashMap map = new HashMap<>();
            map.put("id", id);
            WebQueContract model = presenter.mModel;
            BasePresenter.addCommonParams(map);
            // Subscribes on the IO scheduler and observes on the main thread; the success and
            // error consumers both wrap the same presenter.
            android.support.v4.media.a_2.o(2, 0, model.getProblemDetail(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe(new CommonProblemConsumer(presenter), new CommonProblemErrorConsumer(presenter));
        }
        // Configures the web view and loads any url extra only after the detail request has been
        // started.
        init();
    }

    /**
     * url 重定向
     *
     * @param url 即将跳转的url
     * @return 是否拦截，true:拦截；false：不拦截
     */
    public boolean intercept(String url) {
        //有些第三方，需要使用自己特定的解析，写在这里
        return url.contains("platformapi/startapp")
                || url.contains("platformapi/startApp")
                || (Build.VERSION.SDK_INT > Build.VERSION_CODES.M && url.contains("platformapi") && url.contains("startapp"))
                ? openThirdParty(url) : false;
    }

    /**
     * Non-static inner class so it can reach the activity's progressbar field.
     */
    private class QueWebChromeClient extends WebChromeClient {

        QueWebChromeClient() {
            super();
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any other value shows it at that progress, e.g. 40 shows
            // the bar at 40 until the next callback.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    /**
     * 打开第三方应用
     * @param url url
     */
    private boolean openThirdParty(String url) {
        try {
            // URI_INTENT_SCHEME parses intent: URIs, with the action, data and extras they encode,
            // into an Intent; a malformed string throws and is caught below.
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Requiring BROWSABLE and clearing component and selector makes the intent resolve
            // only by its action, data and categories to activities that accept browsable links,
            // not to a class named inside the URL.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // Any failure, whether in parsing or because no activity matches, returns false so the
            // web view loads the URL itself.
            e.printStackTrace();
            return false;
        }
    }


    /**
     * An answer that StringUtil.isEmpty reports as empty leaves the view unchanged. Otherwise the
     * answer HTML is loaded with a stylesheet link in front, and the current-time t parameter
     * gives that stylesheet a different URL on each call, so it is fetched again rather than
     * matched to a cached copy.
     */
    @Override
    public void showProblemDetail(CommonProblemResult.DataBean dataBean) {
        if (!StringUtil.isEmpty(dataBean.getAnswer())) {
            mWebView.loadDataWithBaseURL(null,
                    "<link href=\"https://static.example/hybrid/android.css?t=" + System.currentTimeMillis() + "\" rel=\"stylesheet\">" + dataBean.getAnswer(),
                    "text/html",
                    "UTF-8",
                    null);
        }
    }

    @Override
    public void showError(String msg) {
        // Empty messages are dropped rather than shown as a blank toast.
        if (!StringUtil.isEmpty(msg))
            SdkHelper.showToast(0, msg, this);
    }

    /**
     * Detaches the web view from its parent before destroying it, clears its child views and
     * history, and then drops the activity's reference to it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            if (mWebView.getParent() != null) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }

            mWebView.setFocusable(true);
            mWebView.removeAllViews();
            mWebView.clearHistory();
            mWebView.destroy();
            mWebView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the activity instead of stepping back through web history; the event is
        // still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause runs and resumed after the
        // activity's onResume.
        mWebView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    public void injectDependencies(AppComponent appComponent) {
        // Builds the presenter by hand: each factory gets the providers it needs, and
        // DoubleCheck.provider wraps the model and view factories so each yields one cached
        // instance. The activity itself goes into WebQueModule, and the presenter provider is read
        // once with get.
        WebQueModule webQueModule = new WebQueModule(this);
        RepositoryManagerProvider repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        GsonProvider gsonProvider = new GsonProvider(appComponent);
        ApplicationProvider applicationProvider = new ApplicationProvider(appComponent);
        Provider modelProvider = DoubleCheck.provider(
                new RebateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider, 22));
        Provider provideModelProvider = DoubleCheck.provider(new ModelProviderFactory(webQueModule, modelProvider, 28));
        Provider provideViewProvider = DoubleCheck.provider(new ProvisionSwitchQ(28, webQueModule));
        RxErrorHandlerProvider rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        ImageLoaderProvider imageLoaderProvider = new ImageLoaderProvider(appComponent);
        AppManagerProvider appManagerProvider = new AppManagerProvider(appComponent);
        mPresenter = (WebQuePresenter) DoubleCheck.provider(new PresenterProviderFactory(provideModelProvider,
                provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
                appManagerProvider, 25)).get();
    }

}
