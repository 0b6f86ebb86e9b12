/*
 * Shows the income page in a WebView with JavaScript enabled and a native object exposed to the
 * page as jsClient, plus a button that opens the income detail page. The WebViewClient and
 * WebChromeClient callbacks both drive a progress bar during page loads. Links the page follows
 * are not loaded in place: app-scheme links go to the system as an ACTION_VIEW intent, and all
 * others open in WebActivity. The fragment registers with EventBus during setup and unregisters in
 * onDestroyView. While registered, login and logout events reload the page, and another event
 * shows or hides the detail button.
 */
package com.dalsalor.buff.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsalor.buff.R;
import com.dalsalor.buff.app.config.AppUrls;
import com.dalsalor.buff.app.contract.IncomeCenterFragmentView;
import com.dalsalor.buff.di.component.DaggerIncomeCenterComponent;
import com.dalsalor.buff.di.component.IncomeCenterComponent;
import com.dalsalor.buff.mvp.presenter.IncomeCenterFragmentPresenter;
import com.dalsalor.compat_component.mvp.ui.activity.LoginActivity;
import com.dalsalor.compat_component.mvp.ui.activity.WebActivity;
import com.dalsalor.common.db.entity.UserDataBean;
import com.dalsalor.common.jssdk.WebInterface;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class IncomeCenterFragmentFragment extends BaseFragment<IncomeCenterFragmentPresenter> implements IncomeCenterFragmentView {

    @BindView(R.id.tv_income_detail)
    TextView tvIncomeDetail;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_out")
    private void loginOut(String logout) {
        // Reloading fetches the page again under the changed login state; the null check skips
        // events that arrive while the view is not bound.
        if (webView != null){
            webView.reload();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserDataBean dataBean) {
        if (webView != null){
            webView.reload();
        }
    }


    public static IncomeCenterFragmentFragment newInstance() {
        return new IncomeCenterFragmentFragment();
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * fragment's dependencies.
     */
    @Override
    public void a(@NonNull AppComponent appComponent) {
        IncomeCenterComponent.Builder builder = DaggerIncomeCenterComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the register call in a(Bundle), so events stop reaching a
        // fragment whose bound views may already be cleared.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View a(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_income, container, false);
    }

    @Override
    public void a(@Nullable Bundle savedInstanceState) {
        // Registration happens during setup, so the subscriber methods only receive events once
        // the WebView is being configured.
        EventBus.getDefault().register(this);

        // Any failure while configuring the WebView is logged, and the page is then not loaded,
        // instead of setup crashing.
        try {
            // Page scripts reach this object as window.jsClient once JavaScript is enabled on the
            // next line and a page is loaded.
            webView.addJavascriptInterface(
                    WebInterface.create(getActivity(), webView),
                    "jsClient");
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setUseWideViewPort(true); // 将图片调整到适合WebView的大小
            webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setTextZoom(100);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            webView.getSettings().setSavePassword(true);
            webView.getSettings().setSaveFormData(true);
            webView.getSettings().setGeolocationEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.requestFocus();
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

            /*WebViewClient主要帮助WebView处理各种通知、请求事件的*/
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // progressbar is null-checked in case unbind has already cleared the bound
                    // views when the callback arrives.
                    if (progressbar != null) {
                        progressbar.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(progressbar, View.GONE);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    if (progressbar != null) {
                        progressbar.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(progressbar, View.VISIBLE);
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    LogUtils.i("IncomeCenterFragmentFragment", "shouldOverrideUrlLoading url : " + url);
                    // One exact fixed URL is swallowed: it is neither loaded nor opened anywhere
                    // else.
                    if (url.equals("http://www.google.com/")) {
                        return true;
                    }
                    try {
                        // The WebView cannot load links with these app schemes, so they are handed
                        // to the system as an ACTION_VIEW intent.
                        if (url.startsWith("weixin://") //微信
                                || url.startsWith("alipays://") //支付宝
                                || url.startsWith("mailto:") //邮件
                                || url.startsWith("tel:")//电话
                                || url.startsWith("mqqwpa://")) //QQ
                        {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                            return true;
                        }
                        // Every other link, http and https included, opens in a new WebActivity,
                        // so this WebView stays on the income page.
                        WebActivity.launch(getActivity(),url);
                        return true;

                    } catch (Exception e) {
                        return false;
                    }
                }
            });
            /*WebChromeClient主要辅助WebView处理Javascript的对话框，网站图标，网站标题和进程*/
            WebChromeClient mWebChromeClient = new WebChromeClient() {

                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The VdsAgent start and end calls bracket the body so the analytics SDK
                    // records each progress change.
                    VdsAgent.onProgressChangedStart(view, newProgress);
                    if (progressbar != null) {
                        // At 100 the bar is hidden; below 100 it is shown and set to the current
                        // value, e.g. 40.
                        if (newProgress == 100) {
                            progressbar.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(progressbar, View.GONE);
                        } else {
                            progressbar.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(progressbar, View.VISIBLE);
                            progressbar.setProgress(newProgress);
                        }
                    }
                    VdsAgent.onProgressChangedEnd(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            };
            webView.setWebChromeClient(mWebChromeClient);
            VdsAgent.setWebChromeClient(webView, mWebChromeClient);
            // incomeHomeUrl is logged before loading so the address actually used can be checked
            // in the logs.
            LogUtils.d(TAG, " INCOME_HOME url:" + AppUrls.incomeHomeUrl);
            String url = AppUrls.incomeHomeUrl;
            webView.loadUrl(url);
            VdsAgent.loadUrl(webView, url);
        } catch (Exception e) {
            LogUtils.e(TAG, " error:" + e.getLocalizedMessage());
            e.printStackTrace();
        }
    }

    /**
     * Only the detail button reaches this method, through the listener set up by the view binding.
     */
    @OnClick({ R.id.tv_income_detail})
    public void onViewClicked(View view) {
        String url;
        switch (view.getId()) {
            case R.id.tv_income_detail:
                url = AppUrls.incomeDetailUrl;
                LogUtils.d(TAG, " INCOME_DETAIL url: " + url);
                // A logged-out user is sent to LoginActivity instead of the detail page, and this
                // code does not open the detail page after login.
                if (!AppParamsUtils.isLogin()){
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    getActivity().startActivity(intent);
                    return;
                }
                WebActivity.launch(getActivity(),url);
                break;
        }
    }
    @Subscriber(mode = ThreadMode.MAIN, tag = "isshow_income_detail")
    public void setIsShow(Object isShow) {
        LogUtils.d(TAG, " isShow:" + isShow);
        // isShow is compared with the strings "1" and "0". Any other value, including a non-string
        // such as Integer 1, leaves the button as it is.
        if ("1".equals(isShow)) {
            tvIncomeDetail.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvIncomeDetail, View.VISIBLE);
        } else if ("0".equals(isShow)){
            tvIncomeDetail.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvIncomeDetail, View.GONE);
        }
    }

}
