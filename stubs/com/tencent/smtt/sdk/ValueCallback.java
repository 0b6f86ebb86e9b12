// Stand-in for the Tencent X5 ValueCallback: a value handed back later (script results, chosen files).
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
