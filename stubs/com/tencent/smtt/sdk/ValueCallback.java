// Stand-in for the Tencent X5 ValueCallback: Android's ValueCallback under X5's name.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
