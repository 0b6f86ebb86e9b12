/*
 * Serves as the application-wide object graph, assembled by hand from a Builder that carries the
 * Application and a ClientConfig. The constructor creates the shared objects eagerly. The OkHttp
 * client and the Retrofit instance are created lazily under the instance lock, and Retrofit pulls
 * in the client first. The repository manager receives retrofit as a method reference, so the
 * network stack is built only when the first service is requested. inject reads the delegate's
 * configModules at the moment it is called.
 */
package di;

import android.app.Application;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.FragmentLifecycle;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.LruCache;
import com.jess.arms.integration.lifecycle.ActivityLifecycleForRxLifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import config.ClientConfig;
import lifecycle.AppDelegate;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import module.AppModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The app component AppDelegate builds from the application and the collected client settings. The
 * OkHttp client and Retrofit are made on first use; the repository manager hands out the Retrofit
 * services.
 */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final ClientConfig config;
    private final AppManager appManager;
    private final Cache.Factory cacheFactory;
    private final Cache<String, Object> extras;
    private final ExecutorService executorService;
    private final Gson gson;
    private final IRepositoryManager repositoryManager;
    private final ImageLoader imageLoader;
    private final RxErrorHandler rxErrorHandler;
    private OkHttpClient okHttpClient;
    private Retrofit retrofit;

    /**
     * Order matters here: cacheFactory must exist before extras and the repository manager,
     * because both use it.
     */
    @SuppressWarnings("unchecked")
    public AppComponentImpl(Builder builder) {
        this.application = builder.application;
        this.config = builder.config;
        this.appManager = AppManager.getAppManager().init(application);
        // Every cache made through this factory is an LruCache, sized by the CacheType it is asked
        // for.
        this.cacheFactory = type -> new LruCache<>(type.calculateCacheSize());
        this.extras = cacheFactory.build(CacheType.EXTRAS);
        // With a core size of 0, an unbounded maximum and a SynchronousQueue that holds no tasks,
        // each submitted task goes to an idle thread or a new one. Threads that sit idle for 60
        // seconds end, and all threads share one name.
        this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS,
                new SynchronousQueue<>(), runnable -> new Thread(runnable, "Arms Executor"));
        this.gson = new Gson();
        // this::retrofit defers building Retrofit until the repository manager first needs it, and
        // commonService names the default service class.
        this.repositoryManager = new RepositoryManager(this::retrofit, application, cacheFactory, AppComponentImpl::commonService);
        this.imageLoader = new ImageLoader();
        // ResponseErrorListener.EMPTY gives the handler a listener that takes no action on
        // response errors.
        this.rxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(ResponseErrorListener.EMPTY)
                .build();
    }

    /**
     * Gives the delegate the two activity callbacks it registers: the one that drives the MVP screens
     * (with the fragment callbacks the config modules add) and the one that feeds the Rx lifecycle
     * subjects.
     */
    public void inject(AppDelegate delegate) {
        // Each config module may append callbacks to this list; a null module array adds none.
        List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles = new ArrayList<>();
        if (delegate.configModules != null) {
            for (AppModule module : delegate.configModules) {
                module.injectFragmentLifecycle(application, fragmentLifecycles);
            }
        }
        delegate.activityCallbacks = new ActivityLifecycle(appManager, new FragmentLifecycle(), fragmentLifecycles);
        delegate.internalCallbacks = new ActivityLifecycleForRxLifecycle();
    }

    /**
     * The service the models ask the repository manager for without naming it: the app's CommonService.
     */
    private static Class<?> commonService() {
        // Class.forName resolves the class by name only when called, so a missing class surfaces
        // when the repository manager first asks for the default service, not at startup.
        try {
            return Class.forName("com.dalsalor.compat_component.mvp.model.api.service.CommonService");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("The app's CommonService is missing", e);
        }
    }

    /**
     * The method is synchronized so that concurrent first calls build a single client; every later
     * call returns the cached one.
     */
    public synchronized OkHttpClient okHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = ClientModule.provideClient(application, config, executorService);
        }
        return okHttpClient;
    }

    /**
     * Both methods lock the same object, so the nested call to okHttpClient() re-enters the lock
     * already held. One Retrofit is built and then reused.
     */
    public synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = ClientModule.provideRetrofit(application, config, okHttpClient(), gson);
        }
        return retrofit;
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return appManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader;
    }

    @Override
    public Gson gson() {
        return gson;
    }

    @Override
    public File cacheFile() {
        // This value is not cached: each call asks the config for the file again.
        return config.provideCacheFile(application);
    }

    @Override
    public ExecutorService executorService() {
        return executorService;
    }

    @Override
    public Cache<String, Object> extras() {
        return extras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return cacheFactory;
    }

    /**
     * Set both fields before passing the builder to the constructor; a field left null is copied
     * into the component as null.
     */
    public static final class Builder {
        public Application application;
        public ClientConfig config;
    }
}
