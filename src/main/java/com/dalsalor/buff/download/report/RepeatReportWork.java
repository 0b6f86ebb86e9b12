/*
 * Runs as a WorkManager job that repeats a download-status report. It reads the task key from its
 * input data and looks the task up in DownloadCenter. When the task exists, it rebuilds a
 * DownLoadEvent from the status, package time, first-request flag and failure reason, then hands
 * it to ReportCenter with the attempt count raised by one. Even when no task is found, it returns
 * success, so WorkManager itself never retries; any further repeats come from
 * reportDownloadStatus.
 */
package com.dalsalor.buff.download.report;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

public class RepeatReportWork extends Worker {

    private String TAG = this.getClass().getSimpleName();
    Context mContext;

    public RepeatReportWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        int times;
        String key = null;
        Data data = getInputData();
        // Reading raw map entries with instanceof checks means a missing or differently typed
        // value keeps its default (null key, time 1L, null reason) instead of throwing.
        Object keyObj = data.getKeyValueMap().get("key");
        if (keyObj instanceof String) {
            key = (String) keyObj;
        }
        LogUtils.d(TAG, "开始上报 " + key);
        DownloadTaskEntity task = DownloadCenter.getInstance(mContext).getTaskByKey(key);
        if (task != null) {
            int status = data.getInt("status", -1);
            Object timeObj = data.getKeyValueMap().get("apppackageTime");
            long apppackageTime = 1L;
            if (timeObj instanceof Long) {
                apppackageTime = (long) timeObj;
            }
            int isFirst = data.getInt("isFirstRequest", 0);
            String fail = null;
            Object failObj = data.getKeyValueMap().get("failReason");
            if (failObj instanceof String) {
                fail = (String) failObj;
            }
            // times defaults to 1 when absent, so the first repeat reports attempt 2.
            times = data.getInt("times", 1);
            DownLoadEvent downLoadEvent = new DownLoadEvent();
            downLoadEvent.setFailReason(fail);
            downLoadEvent.setStatus(status);
            downLoadEvent.setIsFirstRequest(isFirst);
            downLoadEvent.setTime(apppackageTime);
            ReportCenter.getInstance(mContext).reportDownloadStatus(task, downLoadEvent, times + 1);
        }

        return Result.success();
    }
}
