/*
 * Configures the Arms framework's network stack: the base URL, OkHttp timeouts and logging, the
 * Gson converter, a global handler that adds auth headers to each request, and the log level. The
 * three inject methods contribute no lifecycle callbacks.
 */
package com.dalsalor.buff.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.ActivityStackUtils;
import com.dalsalor.buff.utils.LoggerInterceptor;
import com.dalsalor.common.utils.AppParamsUtils;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * ================================================
 * GlobalConfiguration 是 Arms 的全局配置信息，在此可以自定义配置 Arms 内部提供的各个组件
 * ================================================
 */
public class GlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.a("https://api.gamevendor.example/api/");//域名

        //使用外部okhttp
        builder.a(new ClientModule.OkhttpConfiguration() {
            @Override
            public void a(Context context, OkHttpClient.Builder builder) {
                // OkHttpClient.Builder methods return the same builder, so timeoutBuilder and
                // builder are one object. The 20-second read, write and connect timeouts and the
                // logging interceptor end up on the builder passed in, and the client returned by
                // build() here is not kept.
                OkHttpClient.Builder timeoutBuilder = builder.readTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .connectTimeout(20, TimeUnit.SECONDS);
                LoggerInterceptor loggerInterceptor = new LoggerInterceptor();
                loggerInterceptor.init();
                timeoutBuilder.addInterceptor(loggerInterceptor).build();
            }
        });

        //使用外部retrofit
        builder.a(new ClientModule.RetrofitConfiguration() {
            @Override
            public void a(Context context, Retrofit.Builder builder) {
                // Responses are parsed as JSON with Gson.
                builder.addConverterFactory(GsonConverterFactory.create());
            }
        });

        //添加拦截器
        builder.a(new GlobalHttpHandler() {
            @Override
            public Request a(Interceptor.Chain chain, Request request) {
                //如果需要再请求服务器之前做一些操作,则重新返回一个做过操作的的requsest
                //如增加header,不做操作则直接返回request
//               有token 添加token
                Request.Builder requestBuilder = request.newBuilder();
                String token = AppParamsUtils.getToken();
                // The token header is added only when a token is stored, so requests made without
                // one go out without it.
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.addHeader("token", token);
                }

                // Seconds since the epoch; for example, 12,345,678 ms gives 12,345. The same value
                // signs the request and goes in the timestamp header, so the two match.
                long timestamp = System.currentTimeMillis() / 1000;
                // Uses the context given to applyOptions, which this handler captures.
                String sign = ActivityStackUtils.getSign(context,  timestamp);

                // An empty sign leaves out its header, but timestamp and signType are always sent.
                if (!TextUtils.isEmpty(sign)) {
                    requestBuilder.addHeader("sign", sign);
                }

                requestBuilder.addHeader("timestamp", timestamp + "");
                requestBuilder.addHeader("signType", "R2");

                return requestBuilder.build();
            }

            @Override
            public Response a(String httpResult, Interceptor.Chain chain, Response response) {
                // Responses pass through unchanged.
                return response;
            }
        });

        //设置日志打印级别
        builder.a(RequestInterceptor.Level.RESPONSE);
    }

    /**
     * No activity, fragment or app lifecycle callbacks are added; the three lists are left as
     * given.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {

    }
}
