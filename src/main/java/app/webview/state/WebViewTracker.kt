/*
 * Holds a weak reference to one WebViewHost, which does not keep it alive, along with its list of
 * WebViewRecord entries.
 */
package app.webview.state

import com.dalsalor.common_component.widgets.web_view.WebViewHost
import java.lang.ref.WeakReference
import java.util.ArrayList

class WebViewTracker(webView: WebViewHost) {
    val webViewRef = WeakReference(webView)
    val views = ArrayList<WebViewRecord>()
}
