/*
 * Common contract so callers can drive either WebView implementation through one type: load, clear
 * history, tracker and context.
 */
package com.dalsalor.common_component.widgets.web_view

import android.content.Context
import app.webview.state.WebViewTracker

interface WebViewHost {
    val attachContext: Context
    val observerManager: WebViewTracker
    fun loadUrl(url: String)
    fun clearHistory()
}
