/*
 * Download step that reserves a game instead of starting a download: handle sends the task's game
 * id to reserveGame with a report task for success and ClassifyDownloadErrorCallback for failure,
 * and returns true regardless of the outcome.
 */
package app.download;

import android.content.Context;

import com.dalsalor.buff.download.DownloadAdapter;
import com.dalsalor.buff.download.report.ReportTask;
import com.dalsalor.buff.mvp.ui.click.compat.NetworkCompatKt;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

public final class ClassifyDownloadInterceptor extends DownloadInterceptor {
    public final DownloadAdapter adapter;

    public ClassifyDownloadInterceptor(Context context, DownloadAdapter adapter) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    public boolean handle(DownloadTaskEntity downloadTaskEntity) {
        NetworkCompatKt.reserveGame(downloadTaskEntity.getClassifygameId(), new ReportTask(this, 1, downloadTaskEntity), new ClassifyDownloadErrorCallback(this, downloadTaskEntity));
        return true;
    }
}
