// Stand-in for MVPArms (JessYan) com.jess.arms.di.component.AppComponent: the app-wide objects every screen
// is wired from. The app's lifecycle.AppDelegate builds it (di.AppComponentImpl). The default methods are
// the other names callers use for the same objects (obfuscated letters and the names given to them in the
// app's files).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.cache.Cache;

import java.io.File;
import java.util.concurrent.ExecutorService;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * MVPArms's AppComponent is a Dagger component that also declares inject(AppDelegate) and a
 * Builder and has none of these default aliases; here it is a plain interface, so nothing
 * generates an implementation of it.
 */
public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    File cacheFile();

    ExecutorService executorService();

    Cache<String, Object> extras();

    Cache.Factory cacheFactory();

    default Application a() {
        return application();
    }

    default Application getAppContext() {
        return application();
    }

    default AppManager b() {
        return appManager();
    }

    default AppManager f() {
        return appManager();
    }

    default AppManager getContextHolder() {
        return appManager();
    }

    default IRepositoryManager h() {
        return repositoryManager();
    }

    default IRepositoryManager i() {
        return repositoryManager();
    }

    default IRepositoryManager serviceProvider() {
        return repositoryManager();
    }

    default IRepositoryManager commonServiceProvider() {
        return repositoryManager();
    }

    default IRepositoryManager serviceRepository() {
        return repositoryManager();
    }

    default IRepositoryManager getServiceManager() {
        return repositoryManager();
    }

    default IRepositoryManager getRetrofit() {
        return repositoryManager();
    }

    default IRepositoryManager getRepositoryManager() {
        return repositoryManager();
    }

    default RxErrorHandler errorHandler() {
        return rxErrorHandler();
    }

    default ImageLoader d() {
        return imageLoader();
    }

    default ImageLoader e() {
        return imageLoader();
    }

    default ImageLoader g() {
        return imageLoader();
    }

    default ImageLoader imageLoaderHolder() {
        return imageLoader();
    }

    default ImageLoader getImageLoader() {
        return imageLoader();
    }

    default ImageLoader init() {
        return imageLoader();
    }

    default ImageLoader initialize() {
        return imageLoader();
    }

    default ImageLoader provideDependency() {
        return imageLoader();
    }

    default OkHttpClient httpClient() {
        return okHttpClient();
    }

    default File cacheDir() {
        return cacheFile();
    }

    default Cache.Factory c() {
        return cacheFactory();
    }

    default Cache.Factory j() {
        return cacheFactory();
    }
}
