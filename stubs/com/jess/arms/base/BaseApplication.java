// Stand-in for MVPArms (JessYan) com.jess.arms.base.BaseApplication: the Application base. It runs the
// app's own lifecycle.AppDelegate, which reads the ConfigModule entries of the manifest meta-data (the
// app's GlobalConfiguration) and builds the AppComponent.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import lifecycle.AppDelegate;
import lifecycle.AppLifecycleListener;
import pay.ServiceHolder;

public class BaseApplication extends Application implements App, ServiceHolder {
    private AppLifecycleListener mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (mAppDelegate == null) {
            this.mAppDelegate = new AppDelegate(base);
        }
        this.mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (mAppDelegate != null) {
            this.mAppDelegate.init(this);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            this.mAppDelegate.onTerminate();
        }
    }

    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate, "%s cannot be null", AppDelegate.class.getName());
        // MVPArms checks here that the delegate implements App and returns its getAppComponent();
        // this stub instead requires the app's ServiceHolder and returns its getPayClient().
        Preconditions.checkState(mAppDelegate instanceof ServiceHolder, "%s must be implements %s");
        return ((ServiceHolder) mAppDelegate).getPayClient();
    }

    @Override
    public AppComponent getPayClient() {
        return getAppComponent();
    }
}
