/*
 * Static setters that hand a ReplyIssuePresenter its shared error handler, Application,
 * ImageLoader and AppManager by direct field assignment. The four calls are independent of one
 * another. Nothing here checks its argument, so whatever is passed, null included, is what the
 * presenter sees.
 */
package com.dalsalor.buff.mvp.presenter;

import android.app.Application;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the ReplyIssuePresenter fields the component fills from the app component.
 */
public final class ReplyIssuePresenter_MembersInjector {
    /**
     * Private constructor: the setters are static, so no instance is needed.
     */
    private ReplyIssuePresenter_MembersInjector() {
    }

    public static void injectRxErrorHandler(ReplyIssuePresenter instance, RxErrorHandler rxErrorHandler) {
        instance.rxErrorHandler = rxErrorHandler;
    }

    public static void injectApplication(ReplyIssuePresenter instance, Application application) {
        instance.application = application;
    }

    /**
     * The ImageLoader is kept in the field called cacheManager.
     */
    public static void injectCacheManager(ReplyIssuePresenter instance, ImageLoader cacheManager) {
        instance.cacheManager = cacheManager;
    }

    public static void injectAppManager(ReplyIssuePresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
