/*
 * Drives application start-up and shutdown from modules declared in the manifest. The constructor
 * finds meta-data entries whose value is ConfigModule, turns each key into an AppModule, and lets
 * every module add application and activity lifecycle listeners. init then builds a ClientConfig
 * from the modules, creates the AppComponentImpl container, registers all activity and component
 * callbacks, and notifies the application listeners. getPayClient hands out the container between
 * init and onTerminate, and onTerminate unregisters the callbacks, notifies the listeners and
 * drops every reference, so the calls must come in the order constructor, init, onTerminate.
 */
package lifecycle;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.BaseBundle;

import com.jess.arms.di.component.AppComponent;
import di.AppComponentImpl;
import config.ClientConfig;
import module.AppModule;
import module.ModuleParser;
import com.jess.arms.utils.Preconditions;
import pay.ServiceHolder;

import java.util.ArrayList;

public final class AppDelegate implements ServiceHolder, AppLifecycleListener {
    public Application application;
    /**
     * Registered with the application in init ahead of the module-supplied callbacks, and removed
     * in onTerminate when non-null.
     */
    public Application.ActivityLifecycleCallbacks activityCallbacks;
    public Application.ActivityLifecycleCallbacks internalCallbacks;
    public AppComponentCallbacks componentCallbacks;
    /**
     * Filled by the modules in the constructor; init, attachBaseContext and onTerminate are
     * forwarded to each entry in list order, and the list is null after onTerminate.
     */
    public ArrayList<AppLifecycleListener> appLifecycles = new ArrayList<>();
    /**
     * Held only from the constructor until init, which moves it into the container's extras and
     * sets this field to null.
     */
    public ArrayList<AppModule> configModules;///ConfigModule list
    public ArrayList<Application.ActivityLifecycleCallbacks> activityLifecycles = new ArrayList<>();
    /**
     * Built in init and null before init and after onTerminate, which is what getPayClient checks.
     */
    public AppComponentImpl container;

    /**
     * 获取用户在 AndroidManifest 中注册的 ConfigModule 的实现类, 并解析
     *
     * @param context
     */
    public AppDelegate(Context context) {
        ArrayList<AppModule> modules = new ArrayList<>();
        try {
            ApplicationInfo applicationInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            BaseBundle metaData = applicationInfo.metaData;
            // An app without meta-data ends up with no modules rather than an error.
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Only entries whose value equals the string ConfigModule count; the key
                    // itself is what ModuleParser.parse receives, and modules are collected in
                    // keySet iteration order.
                    if ("ConfigModule".equals(applicationInfo.metaData.get(key))) {
                        modules.add(ModuleParser.parse(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package entry cannot be handled here, so it is rethrown unchecked with the
            // cause kept.
            throw new RuntimeException("Unable to find metadata to parse ConfigModule", e);
        }
        this.configModules = modules;
        //初始化配置
        for (AppModule module : configModules) {
            module.injectAppLifecycle(context, appLifecycles);
            module.injectActivityLifecycle(context, activityLifecycles);
        }
    }

    @Override
    public void onTerminate() {
        if (activityCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
        }
        
        if (internalCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(internalCallbacks);
        }

        if (componentCallbacks != null) {
            application.unregisterComponentCallbacks(componentCallbacks);
        }

        if (activityLifecycles != null && activityLifecycles.size() > 0) {
            for (Application.ActivityLifecycleCallbacks j : this.activityLifecycles) {
                application.unregisterActivityLifecycleCallbacks(j);
            }
        }

        // Application listeners are told to terminate only after every callback has been
        // unregistered.
        if (appLifecycles != null && appLifecycles.size() > 0) {
            for (AppLifecycleListener life : this.appLifecycles) {
                life.onTerminate();
            }
        }

        // Dropping every reference makes later getPayClient calls fail its check and leaves this
        // delegate unusable.
        container = null;
        activityCallbacks = null;
        internalCallbacks = null;
        activityLifecycles = null;
        componentCallbacks = null;
        appLifecycles = null;
        application = null;
    }

    @Override
    public void attachBaseContext(Context base) {
        for (AppLifecycleListener life : this.appLifecycles) {
            life.attachBaseContext(base);
        }
    }

    @Override
    public AppComponent getPayClient() {
        // Fails with the formatted message before init has built the container and again after
        // onTerminate has cleared it.
        Preconditions.checkNotNull(this.container, "%s cannot be null,first call %s#onCreate(Application) in %s#onCreate()", AppComponent.class.getName(), AppDelegate.class.getName(), Application.class.getName());
        return this.container;
    }

    @Override
    public void init(Application application) {
        this.application = application;
        AppComponentImpl.Builder builder = new AppComponentImpl.Builder();
        builder.application = application;
        ClientConfig.Builder configBuilder = new ClientConfig.Builder();
        // All modules write into one shared config builder in list order before the config is
        // built.
        for (AppModule module : configModules) {
            module.applyOptions(application, configBuilder);
        }
        builder.config = new ClientConfig(configBuilder);
        // builder.application was just set from the argument, so this fires only when init is
        // given null.
        if (builder.application == null) {
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }
        container = new AppComponentImpl(builder);
        // Injection happens before any callback below is registered.
        container.inject(this);
        // The module list is stored under the AppModule class name and the field is cleared, so a
        // second init would fail at the module loop above.
        container.extras().put(AppModule.class.getName(), this.configModules);
        this.configModules = null;
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        application.registerActivityLifecycleCallbacks(internalCallbacks);
        for (Application.ActivityLifecycleCallbacks callbacks : this.activityLifecycles) {
            application.registerActivityLifecycleCallbacks(callbacks);
        }

        componentCallbacks = new AppComponentCallbacks(container);

        application.registerComponentCallbacks(componentCallbacks);
        // Application listeners are notified last, once the container and every callback are in
        // place.
        for (AppLifecycleListener life : this.appLifecycles) {
            life.init(application);
        }
    }


    /**
     * Component callbacks registered by init; they keep the container they are given, and all
     * three methods are empty, so memory and configuration events cause no work.
     */
    public static final class AppComponentCallbacks implements ComponentCallbacks2 {
        public final AppComponent appDelegate;

        public AppComponentCallbacks(AppComponent appDelegate) {
            this.appDelegate = appDelegate;
        }

        @Override
        public void onTrimMemory(int level) {
        }

        @Override
        public void onConfigurationChanged(Configuration newConfig) {
        }

        @Override
        public void onLowMemory() {
        }
    }
}
