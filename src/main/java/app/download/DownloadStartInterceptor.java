/*
 * Starts a download in mode 0, or in any other mode launches an H5 game. In mode 0 a task without
 * a URL, or on platform 6 or 7, takes the split path: a sub package URL is fetched and
 * SplitDownloadSuccessCallback or SplitDownloadErrorCallback continues the work. Other tasks are
 * registered and queued directly here. Modes other than 1 also notify a start observer during
 * dispatch.
 */
package app.download;

import android.content.Context;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.buff.download.Request;
import com.dalsalor.buff.download.YPDownLoadManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.buff.mvp.ui.click.compat.NetworkCompatKt;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common_component.utils.H5GameLauncher;
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge;
import com.dalsalor.data_component.bean.DownloadRecord;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;

import org.simple.eventbus.EventBus;

import observer.StartDownloadObserver;

public final class DownloadStartInterceptor extends DownloadInterceptor {
    public final int mode;

    public DownloadStartInterceptor(Context context, int mode) {
        super(context);
        this.mode = mode;
        // Mode 1 registers no observer, so its dispatch only runs handle and the notification
        // step.
        if (mode != 1) {
            addObserver(new StartDownloadObserver(context));
        }
    }

    @Override
    public final boolean handle(DownloadTaskEntity downloadTaskEntity) {
        switch (this.mode) {
            case 0:
                // For example, platform 7 with a non-empty URL still takes the split path, while
                // platform 3 with a URL downloads directly.
                if (StringUtil.isEmpty(downloadTaskEntity.getUrl()) || downloadTaskEntity.getPlatformId() == 6 || downloadTaskEntity.getPlatformId() == 7) {
                    LogUtils.d(this.tag, "开始分包");
                    DownloadInterceptor.reportDownloadRecord(downloadTaskEntity);
                    // The key is set before the fetch so the callbacks can build their Request
                    // from it.
                    downloadTaskEntity.setKey(AppParamsUtils.genUniqueKey(downloadTaskEntity.getPfGameId()));
                    NetworkCompatKt.fetchSubPackageUrl(downloadTaskEntity, new SplitDownloadSuccessCallback(this, downloadTaskEntity), new SplitDownloadErrorCallback(this, downloadTaskEntity));
                } else {
                    LogUtils.d(this.tag, "直接下载");
                    String url = downloadTaskEntity.getUrl();
                    // The file name is the MD5 of the URL, so the same URL always maps to the same
                    // .apk path.
                    downloadTaskEntity.setPath(Constant.DOWNLOAD_PATH + File.separator + Request.stringToMD5(url) + ".apk");
                    downloadTaskEntity.setKey(AppParamsUtils.genUniqueKey(downloadTaskEntity.getPfGameId()));
                    // Id and creation time come from two separate clock reads, so they can differ
                    // by a millisecond.
                    downloadTaskEntity.setId(System.currentTimeMillis());
                    downloadTaskEntity.setCreateTime(System.currentTimeMillis());
                    downloadTaskEntity.setGame(1);
                    DownloadCenter.getInstance(this.context).addTask(downloadTaskEntity);
                    Request request = new Request(downloadTaskEntity.getUrl(), downloadTaskEntity.getKey(), downloadTaskEntity.getPlatformId(), downloadTaskEntity.getPfGameId());
                    // The count is read after addTask, so it is taken once this task has been
                    // registered.
                    EventBus.getDefault().post(Integer.valueOf(DownloadCenter.getInstance(this.context).allDownloading().size()), "fresh_red");
                    // Status 6 when the manager reports waiting, otherwise 1; it is set before
                    // enqueue.
                    if (YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).isWaiting()) {
                        downloadTaskEntity.setStatus(6);
                    } else {
                        downloadTaskEntity.setStatus(1);
                    }
                    YPDownLoadManager.getInstance(AppParamsUtils.getApplication()).enqueue(request);
                    EventBus.getDefault().post("", "to_download_activity");
                    if (downloadTaskEntity.getPlatformId() == 12 || downloadTaskEntity.getPlatformId() == 13 || downloadTaskEntity.getPlatformId() == 21 || downloadTaskEntity.getPlatformId() == 6) {
                        DownloadRecord downloadRecord = new DownloadRecord(downloadTaskEntity.getPfGameId(), downloadTaskEntity.getPlatformId(), downloadTaskEntity.getGamename() != null ? downloadTaskEntity.getGamename() : "");
                        EventBus.getDefault().post(downloadRecord, "download_get_account");
                        GlobalNotifyBridge.INSTANCE.dispatchDiscountAccountReceive(downloadRecord);
                    }
                    DownLoadEvent downLoadEvent = new DownLoadEvent(downloadTaskEntity.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_BEGIN);
                    // Marks this as the first request, a flag the split path's begin report does
                    // not set.
                    downLoadEvent.setIsFirstRequest(1);
                    ReportCenter.getInstance(this.context).reportDownloadStatus(downloadTaskEntity, downLoadEvent);
                }
                return true;
            default:
                // Every mode other than 0, including 1, launches the game instead of downloading
                // and returns true as mode 0 does.
                H5GameLauncher.H5GameLauncherHolder.instance.launchGame(this.context, downloadTaskEntity);
                return true;
        }
    }
}
