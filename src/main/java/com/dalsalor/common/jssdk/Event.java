package com.dalsalor.common.jssdk;

import android.content.Context;
import android.webkit.WebView;

import app.webbridge.JsApiHandler;
import app.webview.state.WebViewTracker;
import com.dalsalor.common_component.widgets.web_view.WebViewHost;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action of the page's bridge (WebInterface.event): the bridge sets the action, the context
 * and the web view, then execute answers the page.
 * An action that the main version's bridge (app.jsbridge.WebJsBridge) also handles is given that
 * handler, and execute hands the page's JSON to it; the events written here override execute.
 */
public class Event {
    private String action;
    private Context context;
    private WeakReference<WebView> webViewRef;
    private final JsApiHandler handler;
    private final Host host = new Host();

    public Event() {
        this(null);
    }

    public Event(JsApiHandler handler) {
        this.handler = handler;
    }

    public String execute(String param) {
        if (handler == null) {
            return null;
        }
        try {
            handler.setWebViewRef(new WeakReference<WebViewHost>(host));
            return handler.handle(new JSONObject(param));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public WeakReference<WebView> getWebViewRef() {
        return webViewRef;
    }

    public void setWebViewRef(WeakReference<WebView> webViewRef) {
        this.webViewRef = webViewRef;
    }

    /** The bridge's context and web view, as the main version's handlers see a page. */
    private class Host implements WebViewHost {
        private final WebViewTracker tracker = new WebViewTracker(this);

        @Override
        public Context getAttachContext() {
            return context;
        }

        @Override
        public WebViewTracker getObserverManager() {
            return tracker;
        }

        @Override
        public void loadUrl(String url) {
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.loadUrl(url);
            }
        }

        @Override
        public void clearHistory() {
            WebView webView = webViewRef.get();
            if (webView != null) {
                webView.clearHistory();
            }
        }
    }
}
