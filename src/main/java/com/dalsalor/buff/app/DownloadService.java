/*
 * Rebroadcasts a download request, carried in the intent that starts the service, once per second
 * while the service runs. Each start command swaps in a new scheduler whose task checks the
 * intent's action and maps its integer type extra to a broadcast action, which it sends. onDestroy
 * stops that scheduler. Binding is not offered.
 */
package com.dalsalor.buff.app;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.dalsalor.buff.app.utils.ThreadPoolScheduler;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.concurrent.TimeUnit;

public class DownloadService extends Service {
    /**
     * Shared by onStartCommand and onDestroy; null until the first start.
     */
    private ThreadPoolScheduler scheduler;

    @Override
    public IBinder onBind(Intent intent) {
        // Null means clients cannot bind, so the service only runs through start commands.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(final Intent startIntent, int flags, int startId) {
        VdsAgent.onServiceStartCommand(this, startIntent, flags, startId);
        // A new start replaces the previous start's scheduler.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = new ThreadPoolScheduler(2, 1);
        // The task runs at once (delay 0) and then every second, so a matching intent is
        // rebroadcast once per second until the next start or onDestroy.
        scheduler.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                if (startIntent != null && !TextUtils.isEmpty(startIntent.getAction()) && startIntent.getAction().equals("com.dalsalor.buff.manage.IDownloadService")) {
                    // A missing extra gives -1, which no case matches, so nothing is sent.
                    int downloadTypes = startIntent.getIntExtra("Str_DownLoad_Types", -1);
                    startIntent.getExtras();
                    Intent intent = null;
                    // Only type 7 has an action: type 7 becomes the Boast.Action broadcast, and
                    // every other value leaves intent null.
                    switch (downloadTypes) {
                        case 7:
                            intent = new Intent("com.dalsalor.buff.start.download.Boast.Action");
                            break;
                    }
                    // Only types with a matching broadcast action are forwarded
                    if (intent != null) {
                        // The new bundle holds only the type, so no other extras of the start
                        // intent are passed on.
                        Bundle bundle = new Bundle();
                        bundle.putInt("Str_DownLoad_Types", downloadTypes);
                        intent.putExtras(bundle);
                        sendBroadcast(intent);
                    }
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
        return super.onStartCommand(startIntent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before any start.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        super.onDestroy();
    }
}
