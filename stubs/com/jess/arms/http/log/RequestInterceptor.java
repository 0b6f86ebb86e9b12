// Stand-in for MVPArms (JessYan) com.jess.arms.http.log.RequestInterceptor (+Level): an OkHttp interceptor
// that logs requests and/or responses at the level the app's GlobalConfiguration picks.
package com.jess.arms.http.log;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {
    private static final String TAG = "RequestInterceptor";
    private final Level printLevel;

    public enum Level {
        NONE, REQUEST, RESPONSE, ALL
    }

    public RequestInterceptor(Level printLevel) {
        this.printLevel = printLevel == null ? Level.NONE : printLevel;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.ALL || printLevel == Level.REQUEST) {
            // Logs only the method and URL here, and later the code, URL and time; MVPArms also
            // prints headers and bodies and calls its GlobalHttpHandler.
            Log.d(TAG, "--> " + request.method() + " " + request.url());
        }
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        if (printLevel == Level.ALL || printLevel == Level.RESPONSE) {
            Log.d(TAG, "<-- " + response.code() + " " + request.url() + " ("
                    + (System.nanoTime() - start) / 1_000_000 + "ms)");
        }
        return response;
    }
}
