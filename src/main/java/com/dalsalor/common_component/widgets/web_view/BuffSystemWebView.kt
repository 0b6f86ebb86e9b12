/*
 * Android system WebView that implements WebViewHost, exposing its own context and a
 * WebViewTracker built around itself; loadUrl and clearHistory come from WebView.
 */
package com.dalsalor.common_component.widgets.web_view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.webview.state.WebViewTracker

class BuffSystemWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : WebView(context, attrs, defStyle), WebViewHost {

    override val observerManager: WebViewTracker = WebViewTracker(this)
    override val attachContext: Context
        get() = context
}
