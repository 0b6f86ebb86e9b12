// Stand-in for RxErrorHandler (JessYan) me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener:
// told of each error an Rx request ends with.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    ResponseErrorListener EMPTY = (context, t) -> {
    };

    void handleResponseError(Context context, Throwable t);
}
