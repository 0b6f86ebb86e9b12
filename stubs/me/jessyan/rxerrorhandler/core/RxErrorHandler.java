// Stand-in for RxErrorHandler (JessYan) me.jessyan.rxerrorhandler.core.RxErrorHandler (+Builder): holds
// the context and the ResponseErrorListener that errors are passed to.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Builder's build throws IllegalStateException unless both context and listener are set;
 * handleError then passes each error, with that context, to the listener.
 */
public final class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener responseErrorListener;

    private RxErrorHandler(Builder builder) {
        this.context = builder.context;
        this.responseErrorListener = builder.responseErrorListener;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Passes an error to the listener. */
    public void handleError(Throwable t) {
        responseErrorListener.handleResponseError(context, t);
    }

    public static final class Builder {
        private Context context;
        private ResponseErrorListener responseErrorListener;

        private Builder() {
        }

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener responseErrorListener) {
            this.responseErrorListener = responseErrorListener;
            return this;
        }

        public RxErrorHandler build() {
            if (context == null) {
                throw new IllegalStateException("Context is required");
            }
            if (responseErrorListener == null) {
                throw new IllegalStateException("ResponseErrorListener is required");
            }
            return new RxErrorHandler(this);
        }
    }
}
