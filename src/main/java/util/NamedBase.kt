/*
 * NamedBase is a WebViewRecord subclass that adds nothing and only passes its url to the parent
 * constructor.
 */
package util

import app.webview.state.WebViewRecord

class NamedBase(url: String) : WebViewRecord(url)
