// Stand-in for MVPArms (JessYan) com.jess.arms.base.App: implemented by the Application, gives the
// AppComponent. a(), b() and c() are the obfuscated names some callers use for getAppComponent().
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();

    default AppComponent a() {
        return getAppComponent();
    }

    default AppComponent b() {
        return getAppComponent();
    }

    default AppComponent c() {
        return getAppComponent();
    }
}
