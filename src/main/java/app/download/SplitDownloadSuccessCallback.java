/*
 * Continues a split download once the sub package response arrives. The spread flag is saved to
 * preferences and to the task, the task is stamped as a game with a form type and creation time,
 * and then a non-empty URL in the response starts the download while an empty one parks the task
 * at status 13. Both outcomes broadcast SPLIT_COMPLETE and post the current downloading count.
 */
package app.download;

import app.functions.Function1;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.receiver.GameDownloadReceiver;
import com.dalsalor.data_component.data.SubPackageModel;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.data_component.enums.DownloadTaskAction;

import java.io.File;

import org.simple.eventbus.EventBus;

public final class SplitDownloadSuccessCallback implements Function1 {
    public final DownloadInterceptor interceptor;
    public final DownloadTaskEntity entity;

    public SplitDownloadSuccessCallback(DownloadInterceptor interceptor, DownloadTaskEntity entity) {
        this.interceptor = interceptor;
        this.entity = entity;
    }

    @Override
    public Object invoke(Object obj) {
        SubPackageModel it = (SubPackageModel) obj;
        DownloadInterceptor downloadInterceptor = this.interceptor;
        PreferencesUtils.putInt(downloadInterceptor.context, "is_zip_file", it.isSpread());
        this.entity.setPackageType(it.isSpread());
        // Only an id of 0 is replaced with the current time; a non-zero id is kept unchanged.
        if (this.entity.getId() == 0) {
            this.entity.setId(System.currentTimeMillis());
        }
        this.entity.setFormType(1);
        this.entity.setGame(1);
        this.entity.setCreateTime(System.currentTimeMillis());
        if (!StringUtil.isEmpty(it.getData())) {
            String data = it.getData();
            this.entity.setAgent(it.getAgent());
            this.entity.setUrl(data);
            // Same naming as the direct path: the MD5 of the new URL plus .apk.
            this.entity.setPath(Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(data) + ".apk");
            if (YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).isWaiting()) {
                this.entity.setStatus(6);
            } else {
                this.entity.setStatus(1);
            }
            // Enqueues only when the manager has no task for this URL, so a repeated response does
            // not queue it twice; the key was set on the task before the fetch.
            if (!YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).isExistTask(this.entity.getUrl())) {
                Request request = new Request(this.entity.getUrl(), this.entity.getKey(), this.entity.getPlatformId(), this.entity.getPfGameId());
                YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).enqueue(request);
            }
            // The task is added and notified even when no new request was enqueued.
            DownloadCenter.getInstance(downloadInterceptor.context).addTask(this.entity);
            DownloadNotifyManager.getInstance(downloadInterceptor.context).showDownloadNotify(this.entity);
            DownLoadEvent downLoadEvent = new DownLoadEvent(this.entity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
            // Unlike the direct path, this begin event is sent without the first-request flag.
            ReportCenter.getInstance(downloadInterceptor.context).reportDownloadStatus(this.entity, downLoadEvent);
            DownloadInterceptor.reportDownloadRecord(this.entity);
        } else {
            // Same parked state as the -1 error path: status 13 with one split attempt, saved and
            // followed by a to_download_activity post.
            this.entity.setStatus(13);
            this.entity.setSubpackTimes(1);
            DownloadCenter.getInstance(downloadInterceptor.context).addTask(this.entity);
            EventBus.getDefault().post("", "to_download_activity");
        }
        // Sent from both branches, so SPLIT_COMPLETE also goes out when the response had no URL.
        GameDownloadReceiver.DownloadBroadcastHelper.sendTaskUpdate(downloadInterceptor.context, DownloadTaskAction.SPLIT_COMPLETE, this.entity);
        EventBus.getDefault().post(Integer.valueOf(DownloadCenter.getInstance(downloadInterceptor.context).allDownloading().size()), "fresh_red");
        return null;
    }
}
