/*
 * Opens a task's file path as a link in mode 0, and sends the user to login in any other mode.
 * Constructors for any mode except 1 add a cleanup observer and a cleanup filter, so the filter
 * can stop dispatch before handle; mode 1 has neither.
 */
package app.download;

import android.content.Context;

import com.dalsalor.common_component.extension.DisplayLoginUtil;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import filter.FileCleanupFilter;

import observer.FileCleanupObserver;

import app.navigation.RouteNavigationKt;

public final class FileCleanupInterceptor extends DownloadInterceptor {
    public final int mode;

    public FileCleanupInterceptor(Context context, int mode) {
        super(context);
        this.mode = mode;
        if (mode != 1) {
            addObserver(new FileCleanupObserver(context));
            FileCleanupFilter filter = new FileCleanupFilter(context);
            this.interceptors.add(filter);
        }
    }

    @Override
    public final boolean handle(DownloadTaskEntity downloadTaskEntity) {
        switch (this.mode) {
            case 0:
                String path = downloadTaskEntity.getPath();
                // A null path is opened as an empty string rather than skipped.
                if (path == null) {
                    path = "";
                }
                RouteNavigationKt.getRouteCompatProvider().openLink(this.context, path);
                return true;
            default:
                DisplayLoginUtil.navigateToLogin(this.context, false);
                return true;
        }
    }
}
