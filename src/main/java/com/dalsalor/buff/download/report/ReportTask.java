/*
 * A zero-argument callback whose action depends on kind. Kind 0 passes owner and payload to
 * ReportCenter.handleReportSuccess and returns its result. Any other kind treats owner as a
 * ClassifyDownloadInterceptor and payload as a task: it sets the task to status 10, refreshes the
 * list, updates the reserve status and fetches the follow status for the task's classify game id,
 * then returns null. Callers must give owner and payload the types their kind expects, or the
 * casts throw ClassCastException.
 */
package com.dalsalor.buff.download.report;

import androidx.recyclerview.widget.RecyclerView;

import app.download.ActionDispatchCallback;
import app.download.ClassifyDownloadInterceptor;
import app.download.IgnoreErrorCallback;
import kotlin.jvm.functions.Function0;

import com.dalsalor.buff.mvp.ui.click.compat.NetworkCompatKt;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common_component.utils.bridge.GameNotifyBridge;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

public final class ReportTask implements Function0 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ReportTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.payload = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReportCenter.handleReportSuccess((ReportCenter) this.owner, (DownLoadEvent) this.payload);
            default:
                ClassifyDownloadInterceptor classifyDownloadInterceptor = (ClassifyDownloadInterceptor) this.owner;
                DownloadTaskEntity downloadTaskEntity = (DownloadTaskEntity) this.payload;
                downloadTaskEntity.setStatus(10);
                RecyclerView.Adapter adapter = classifyDownloadInterceptor.adapter;
                // The adapter may not be set yet; then only the list refresh is skipped.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                GameNotifyBridge.INSTANCE.updateReserveStatus(downloadTaskEntity.getClassifygameId(), true);
                // Results go to an ActionDispatchCallback of kind 0 bound to the interceptor;
                // errors go to IgnoreErrorCallback.
                NetworkCompatKt.fetchFollowStatus(downloadTaskEntity.getClassifygameId(), new ActionDispatchCallback(0, classifyDownloadInterceptor), new IgnoreErrorCallback());
                return null;
        }
    }
}
