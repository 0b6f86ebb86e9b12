// Stand-in for the Qiyu SDK's UnicornEventBase: an app hook for an SDK event (here: a permission request).
package com.qiyukf.unicorn.api.event;

import android.content.Context;

public interface UnicornEventBase<T> {
    void onEvent(T event, Context context, EventCallback<T> callback);
}
