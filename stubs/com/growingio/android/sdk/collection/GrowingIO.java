// Stand-in for GrowingIO's GrowingIO client: start and view tags are accepted and dropped, nothing is recorded.
package com.growingio.android.sdk.collection;

import android.app.Application;
import android.view.View;

public class GrowingIO extends AbstractGrowingIO {
    GrowingIO() {
    }

    public static GrowingIO getInstance() {
        return (GrowingIO) AbstractGrowingIO.getInstance();
    }

    public static GrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return getInstance();
    }

    public static void setViewContent(View view, String content) {
    }
}
