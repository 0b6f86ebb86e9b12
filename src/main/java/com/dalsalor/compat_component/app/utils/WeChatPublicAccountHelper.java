/*
 * Static helpers for the WeChat public account flow and for starting deferred work.
 * bindWeChatPublicAccount either opens the bind screen or, in the Yyb flavour, copies the account
 * name and requests a WeChat jump over EventBus. The two start methods store the application
 * component in appComponent and run one task on a new single-thread executor.
 */
package com.dalsalor.compat_component.app.utils;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;

import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.utils.BuffFlavorChecker;
import com.dalsalor.compat_component.mvp.ui.activity.DismissDispatcher;
import com.dalsalor.compat_component.mvp.ui.activity.PublicAccountBindActActivity;

import app.sdk.SdkHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.App;

public final class WeChatPublicAccountHelper {
    /**
     * Shared static state written by both start methods, so the most recent call wins.
     */
    public static AppComponent appComponent;

    /** A child view of a list row was clicked; screens that take no such click keep this no-op. */
    public interface OnItemChildClickListener {
        default void onItemChildClick(View view, int position) {
        }
    }

    public static void bindWeChatPublicAccount(Activity activity) {
        // Outside the Yyb flavour, the bind activity opens with isAuth false and nothing else
        // happens.
        if (!BuffFlavorChecker.isYyb()) {
            Intent intent = new Intent(activity, PublicAccountBindActActivity.class);
            intent.putExtra("isAuth", false);
            activity.startActivity(intent);
            return;
        }
        ((ClipboardManager) activity.getSystemService("clipboard")).setText("nova_games");
        SdkHelper.showToast(0, "公众号复制成功，3s后跳转微信", activity);
        // The jump event is posted with the "jump_wx_bind_gzx" tag only when WeChat is installed;
        // otherwise a second toast follows the copy toast.
        if (!ContainerAppChecker.isWeChatInstalled(activity)) {
            SdkHelper.showToast(0, "未安装微信", activity);
        } else {
            EventBus.getDefault().post("", "jump_wx_bind_gzx");
        }
    }

    public static void startBackgroundTask(Activity activity, DismissDispatcher dismissDispatcher) {
        // Overwritten on every call. The application context must be a App, or the cast throws.
        appComponent = ((App) activity.getApplicationContext()).c();
        Executors.newScheduledThreadPool(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new androidx.appcompat.app.DeferredTasks(activity, 5, dismissDispatcher));
        // shutdown lets the queued task finish but rejects further ones, so the worker thread ends
        // once the task is done.
        executor.shutdown();
    }

    public static void startBackgroundTaskForView(Activity activity, View view) {
        appComponent = ((App) activity.getApplicationContext()).c();
        Executors.newScheduledThreadPool(1);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new DeferredActionTask(activity, view, true, 0));
        executor.shutdown();
    }
}
