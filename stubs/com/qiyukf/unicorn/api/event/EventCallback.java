// Stand-in for the Qiyu SDK's EventCallback: how an app event hook tells the SDK it handled the event.
package com.qiyukf.unicorn.api.event;

public interface EventCallback<T> {
    void onProcessEventSuccess(T result);
}
