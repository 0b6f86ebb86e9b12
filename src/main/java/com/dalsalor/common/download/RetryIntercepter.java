package com.dalsalor.common.download;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 重试拦截器,请求不成功时自动重新获取网络数据
 */

public class RetryIntercepter implements Interceptor {
    public int maxRetry;//最大重试次数
    private int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）
    public RetryIntercepter(int maxRetry) {
        this.maxRetry = maxRetry;
    }
    @Override
    public Response intercept(Chain chain) throws IOException {
        okhttp3.Request request = chain.request();
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(request);
        // retryNum is counted per call, so maxRetry caps retries for each request on its own.
        // With 5, that means at most 6 attempts, one second apart.
        int retryNum = 0;
        while (!response.isSuccessful() && retryNum < maxRetry) {
            retryNum++;
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                ThrowableExtension.printStackTrace(e);
                Thread.currentThread().interrupt();
                break;
            }
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
