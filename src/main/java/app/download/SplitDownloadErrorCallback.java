/*
 * Handles a failed sub package URL fetch for one task. Code -1 sets the task to status 13 with one
 * split attempt recorded, adds it to the download center and posts to_download_activity, then
 * reports any attached throwable. Every other code resets the task to status 0, shows the message,
 * broadcasts SPLIT_ERROR and posts the downloading count.
 */
package app.download;

import app.functions.Function1;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.mvp.ui.click.exception.SubpackageException;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common_component.receiver.GameDownloadReceiver;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.data_component.enums.DownloadTaskAction;
import com.dalsalor.data_component.model.BaseDataModel;
import com.tencent.bugly.crashreport.CrashReport;

import org.simple.eventbus.EventBus;

public final class SplitDownloadErrorCallback implements Function1 {
    public final DownloadInterceptor interceptor;
    public final DownloadTaskEntity entity;

    public SplitDownloadErrorCallback(DownloadInterceptor interceptor, DownloadTaskEntity entity) {
        this.interceptor = interceptor;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object obj) {
        BaseDataModel it = (BaseDataModel) obj;
        DownloadInterceptor downloadInterceptor = this.interceptor;
        downloadInterceptor.getClass();
        if (it.getCode() == -1) {
            // Without a context the task is not saved, but the throwable report below still runs.
            if (downloadInterceptor.context != null) {
                this.entity.setStatus(13);
                this.entity.setSubpackTimes(1);
                DownloadCenter.getInstance(downloadInterceptor.context).addTask(this.entity);
                EventBus.getDefault().post("", "to_download_activity");
            }
            Throwable th = it.getThrowable();
            if (th != null) {
                th.printStackTrace();
                // The message carries game id, platform id and app user id so the crash report
                // identifies the task.
                CrashReport.postCatchedException(new SubpackageException("pfgameid " + this.entity.getPfGameId() + " pid " + this.entity.getPlatformId() + " appuserid:" + AppParamsUtils.getAppUserId(), th));
            }
        } else {
            // This branch does not add the task to the download center, and the -1 branch neither
            // broadcasts nor posts the count.
            this.entity.setStatus(0);
            ToastUtils.showToast(downloadInterceptor.context, it.getMessage());
            GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(downloadInterceptor.context, DownloadTaskAction.SPLIT_ERROR, this.entity);
            EventBus.getDefault().post(Integer.valueOf(DownloadCenter.getInstance(downloadInterceptor.context).allDownloading().size()), "fresh_red");
        }
        return null;
    }
}
