package observer;

import android.content.Context;

import app.download.DownloadObserver;

/**
 * An observer of a download action (DownloadInterceptor.addObserver), told of the task before the
 * action runs.
 */
public abstract class BaseDownloadObserver implements DownloadObserver {
    public final Context context;

    public BaseDownloadObserver(Context context) {
        this.context = context;
    }
}
