/*
 * Base record that pairs a URL with a WebViewHost reference, weak and empty at first.
 */
package app.webview.state

import com.dalsalor.common_component.widgets.web_view.WebViewHost
import java.lang.ref.WeakReference

abstract class WebViewRecord(val url: String) {
    var webView = WeakReference<WebViewHost>(null)
}
