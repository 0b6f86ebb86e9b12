// Stand-in for the Tencent X5 WebResourceRequest: Android's WebResourceRequest under X5's name.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceRequest extends android.webkit.WebResourceRequest {
}
