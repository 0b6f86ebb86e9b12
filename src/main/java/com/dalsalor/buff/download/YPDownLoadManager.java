/*
 * Queues APK downloads by URL, runs at most MAX_DOWNLOAD_TASK of them at once on a fixed thread
 * pool, and installs each finished file. enqueue drops duplicate URLs and calls next, which starts
 * one queued Request as a DownloadTask whose Listener reports back. Listener retries I/O failures
 * after a delay, re-queues a file shorter than the longest length seen, and otherwise calls
 * install. install moves installAsync onto an IO scope, where the package is patched, checked and
 * handed to the system installer. The maps and sets below are keyed by URL and shared by these
 * paths, but only enqueue and cancelListener lock on the instance.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.dalsalor.buff.download.notify.DownloadNotifyManager;
import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.download.DownloadTask;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.ExcpUtil;
import com.dalsalor.common.utils.FileUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.PreferencesUtils;
import com.dalsalor.common.utils.SdkCommentHelper;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.ZipComment;
import com.dalsalor.common.utils.coroutine.SupervisorScope;
import com.dalsalor.common_component.manager.InstallFailPopupManager;
import com.dalsalor.common_component.receiver.GameDownloadReceiver;
import com.dalsalor.common_component.utils.ContainerAppChecker;
import com.dalsalor.common_component.utils.ToastUtils;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.data_component.enums.DownloadTaskAction;
import com.google.gson.Gson;

import database.AppDatabase;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * 下载管理类
 */
public class YPDownLoadManager {
    public String TAG = "YPDownLoadManager";
    public static String DOWNLOAD_DIR = Constant.DOWNLOAD_PATH;
    /**
     * Created on the first getInstance call; the context passed to any later call is ignored.
     */
    private static YPDownLoadManager instance;
    /**
     * Read when the instance is built, to size exec's core and maximum pools, and read again by
     * isWaiting as its busy threshold.
     */
    public static int MAX_DOWNLOAD_TASK = 2;
    private Context mContext;
    private ICenter center;
    /**
     * URL to the DownloadTask started for it; next replaces the entry and cancels the previous
     * task if that task is still live.
     */
    public Map<String, DownloadTask> taskMap = new HashMap<>();
    /**
     * URL to the Request that was dispatched last; Listener callbacks look requests up here, and a
     * missing entry marks the callback as stale.
     */
    public Map<String, Request> requestMap = new HashMap<>();
    /**
     * Every URL that is queued or running; enqueue treats a URL already here as a duplicate and
     * skips it.
     */
    public Set<String> urls = new HashSet<>();

    //记录请求的长度
    private Map<String, LengthModel> lengthMap = new HashMap<>();

    /**
     * Incremented in next and decremented on cancel, on a final failure, on each retry and on
     * finish.
     */
    public int runingTask = 0;

    /**
     * Requests accepted by enqueue that next has not started yet.
     */
    Queue<Request> queue = new LinkedBlockingQueue<>();

    /**
     * URLs from cancelListener, which nextCancel drains.
     */
    Queue<String> cancelQueue = new LinkedBlockingQueue<>();

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this singleton;
     * onIOException posts its delayed retries through it.
     */
    private Handler mHandler = new Handler();

    /**
     * A fixed pool of MAX_DOWNLOAD_TASK threads with a 1024-slot work queue; AbortPolicy makes a
     * further submission throw RejectedExecutionException.
     */
    ThreadPoolExecutor exec = new ThreadPoolExecutor(MAX_DOWNLOAD_TASK, MAX_DOWNLOAD_TASK, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(1024), new ThreadPoolExecutor.AbortPolicy());

    private YPDownLoadManager(Context context) {
        this.mContext = context;
    }

    /**
     * Static entry point used by InstallOrDialInvoker kind 0, so the IO scope can run installAsync
     * on this manager.
     */
    public static Unit installDeferred(YPDownLoadManager manager, String filePath) {
        return manager.lambda$install$0(filePath);
    }

    public static YPDownLoadManager getInstance(Context context) {
        if (null == instance) {
            instance = new YPDownLoadManager(context);
        }
        return instance;
    }

    private Unit lambda$install$0(String filePath) {
        installAsync(filePath);
        return null;
    }

    /**
     * Starts at most one queued request per call. Any live task already mapped to the same URL is
     * cancelled before the new task replaces it in taskMap. The new Listener receives this task's
     * callbacks. The APK name is passed as the task's execute argument.
     */
    private void next() {
        if (!queue.isEmpty()) {
            Request request = queue.poll();
            DownloadTask task = new DownloadTask(request.getUrl(), new Listener());
            runingTask++;
            DownloadTask oldTask = taskMap.get(request.getUrl());
            if (oldTask != null && !oldTask.isCancelled()) {
                oldTask.cancel(true);
            }
            taskMap.put(request.getUrl(), task);
            Request oldrequest = requestMap.get(request.getUrl());
            requestMap.put(request.getUrl(), request);
            LogUtils.e(TAG, request.getUrl() + "-" + request);
            LogUtils.e(TAG, request.getApkName());
            task.executeOnExecutor(exec, request.getApkName());
            LogUtils.d(TAG, request.getUrl() + "");
        }

        LogUtils.d(TAG, "size=" + requestMap.keySet().size());
    }

    /**
     * Takes one URL per recursive call until cancelQueue is empty.
     */
    private void nextCancel() {

        if (!cancelQueue.isEmpty()) {

            String url = cancelQueue.poll();

            Request request = requestMap.get(url);
            nextCancel();
        }

    }

    /**
     * A running task is cancelled here, and Listener.canceled later drops its mappings and starts
     * the next request. A URL that has not started is removed from the pending queue instead. The
     * LinkedBlockingQueue iterator is weakly consistent, so removing during the loop does not
     * throw ConcurrentModificationException.
     */
    public void cancel(String url) {
        LogUtils.e(TAG, "call cancel:" + url);
        DownloadTask task = taskMap.get(url);
        runingTask--;
        requestMap.remove(url);
        if (task != null) {
            task.cancel(true);
            urls.remove(url);
        } else {
            for (Request request : queue) {
                LogUtils.e(TAG, "call cancel =>" + request.getUrl());
                if (request.getUrl().equals(url)) {
                    queue.remove(request);
                    urls.remove(request.getUrl());
                    LogUtils.e(TAG, "remove =>" + request.getUrl());
                }
            }
        }

    }

    /**
     * Marks every dispatched request canceled and cancels every task, then clears all tracking.
     * The pending queue is cleared only inside the task loop, so it is emptied only when taskMap
     * holds at least one non-null task.
     */
    public void cancelAll() {
        Iterator iter = requestMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            Request value = requestMap.get(key);
            if (value != null) {
                value.setCanceled(true);
            }

        }
        iter = taskMap.keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            DownloadTask value = taskMap.get(key);
            if (value != null) {
                value.cancel(true);
                queue.clear();
            }

        }
        taskMap.clear();
        requestMap.clear();
        urls.clear();
    }

    /**
     * An empty URL is logged and ignored; otherwise the URL is queued and the cancel queue is
     * drained under the instance lock.
     */
    public void cancelListener(String url) {
        if (StringUtil.isEmpty(url)) {
            LogUtils.e(TAG, "取消的下载地址为空");
            return;
        }
        LogUtils.e(TAG, "Call Cancel Listener:" + url);
        cancelQueue.add(url);
        synchronized (this) {
            nextCancel();
        }
    }


    public String enqueue(Request request) {
        if (StringUtil.isEmpty(request.getUrl()) || !request.getUrl().startsWith("http")) {
            LogUtils.e("xxx", "下载地址异常");
            return null;
        }
        LogUtils.e(TAG, "enqueue:" + request.getUrl());
        LogUtils.e(TAG, "runtask: " + exec.getActiveCount());
        synchronized (this) {
            if (urls.contains(request.getUrl())) {
                return request.getUrl();
            }
            urls.add(request.getUrl());
            queue.add(request);
            next();
            LogUtils.e(TAG, "enqueue:" + queue.size());
            return request.getUrl();
        }
    }

    /**
     * Comes from ThreadPoolExecutor.getActiveCount, which the library documents as an approximate
     * count.
     */
    public int getActivityCount() {
        return exec.getActiveCount();
    }

    /**
     * Moves the blocking work of installAsync off the calling thread.
     */
    public void install(String filePath) {
        SupervisorScope.executeIO(new InstallOrDialInvoker(this, filePath));
    }

    /**
     * Looks up the task entity by local path, falling back to the database when DownloadCenter has
     * none. For a known task it may write a channel comment or patch the package, reports each
     * step, then reads the archive. If the package is already installed it opens the uninstall
     * screen and returns before installing. An unknown task skips all of that. The file then goes
     * to the installer only if it exists and is larger than 10 × 1024 = 10240 bytes. Any exception
     * is logged and swallowed by the outer catch.
     */
    public void installAsync(String filePath) {
        try {
            LogUtils.d(TAG, " install==path " + filePath);

            File file = new File(filePath);
            DownloadTaskEntity downloadTask = DownloadCenter.getInstance(mContext).getTaskByLocalPath(filePath);

            if (null == downloadTask) {
                LogUtils.e(TAG, "downloadTask为空了 " + new Gson().toJson(DownloadCenter.getInstance(mContext).all()));
                downloadTask = AppDatabase.getDatabase().getDownloadTaskDao().findTask(filePath);
            }

            if (null != downloadTask) {
                // Only platform ids 6 and 7 get a zip comment, built as "gamechannel_" + user id +
                // "--" + agent + "_"; user 42 with agent abc gives "gamechannel_42--abc_".
                if (6 == downloadTask.getPlatformId()
                        || 7 == downloadTask.getPlatformId()) {
                    String sdkComment =
                            "gamechannel_" + AppParamsUtils.getAppUserId() + "--" + downloadTask.getAgent() + "_";
                    String zipComment = ZipComment.create().toCommentJson(sdkComment);
                    SdkCommentHelper.writeComment(downloadTask.getPath(), zipComment);
                }

                DownLoadEvent downLoadEvent = new DownLoadEvent(downloadTask.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_START_INSTALL);
                ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                // These flags, and the package name set below, are persisted only by insertTasks,
                // which is skipped when the archive cannot be parsed.
                downloadTask.setShowInstalled(true);
                downloadTask.setStatus(2);
                LogUtils.d(TAG, " install==url " + downloadTask.getUrl());
                // Package type 1 patches the file with the game id and agent and reports the time
                // taken: a result of -1 reports a missing agent, 0 reports a write failure, and
                // any other value reports success.
                if (downloadTask.getPackageType() == 1) {
                    long start = System.currentTimeMillis();
                    int i = AppParamsUtils.modifyFile(mContext, downloadTask.getPath(), downloadTask.getPfGameId(), downloadTask.getAgent());
                    long end = System.currentTimeMillis();

                    if (i == -1) {
                        DownLoadEvent downLoadEvent1 = new DownLoadEvent(filePath, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                        downLoadEvent1.setTime(end - start);
                        downLoadEvent1.setFailReason("agent为空");
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent1);
                    } else if (i == 0) {
                        DownLoadEvent downLoadEvent1 = new DownLoadEvent(filePath, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_ERROR);
                        downLoadEvent1.setTime(end - start);
                        downLoadEvent1.setFailReason("文件写入失败");
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent1);
                    } else {
                        DownLoadEvent downLoadEvent1 = new DownLoadEvent(filePath, DownLoadEvent.DOWNLOAD_STATUS_PACKGE_SUCCESS);
                        downLoadEvent1.setTime(end - start);
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent1);
                    }
                }

                // getPackageArchiveInfo returns null for a file that is not a readable APK; the
                // toast is posted to the main looper because this method runs on an IO thread.
                PackageInfo localPackageInfo = mContext.getPackageManager().getPackageArchiveInfo(downloadTask.getPath(), PackageManager.GET_ACTIVITIES);
                if (localPackageInfo == null) {
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(mContext, "文件有误,请重新下载"));
                    return;
                }

                downloadTask.setPackageName(localPackageInfo.packageName);
                AppDatabase.getDatabase().getDownloadTaskDao().insertTasks(downloadTask);

                // An installed package with the same name is removed first, and this call ends
                // without launching the installer.
                if (isApkInstalled(mContext, localPackageInfo.packageName)) {
                    uninstallApk(mContext, localPackageInfo.packageName);
                    return;
                }

            } else {
                try {
                    // With no task entity the archive is still checked; if it is this app's own
                    // package, PLUGIN_INIT is reset to false. A null PackageInfo throws here and
                    // is caught by the inner catch, so installation still proceeds.
                    PackageInfo localPackageInfo = mContext.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
                    if (localPackageInfo.packageName.equals(mContext.getPackageName())) {
                        PreferencesUtils.putBoolean(mContext, "PLUGIN_INIT", false);
                        if (AppParamsUtils.isLogin()) {//登录
                            AppParamsUtils.getUserData().getId();
                            AppParamsUtils.getUserData().getPhone();
                        }

                    }
                } catch (Exception e1) {
                    LogUtils.d("", "install11==" + e1.getMessage());
                    e1.printStackTrace();
                }
            }

            // Files of 10240 bytes or fewer count as broken; a 9 KB file shows the re-download
            // toast.
            if (file.exists() && FileUtils.getFileLength(file) > 10 * 1024) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK is needed because mContext is not guaranteed to be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
                mContext.startActivity(intent);

                // Hands the entity to the install-failure popup manager; when no entity was found
                // this passes null.
                InstallFailPopupManager.INSTANCE.setCheckPackName(downloadTask);

            } else {
                new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(mContext, "文件有误,请重新下载"));
            }

        } catch (Exception e) {
            LogUtils.d("", "install22==" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Delegates the check to ContainerAppChecker, which also accounts for container installs.
     */
    public boolean isApkInstalled(Context context, String packageName) {
        return ContainerAppChecker.isContainerOrAppInstalled(context, packageName);
    }

    //判断是否存在urls
    public boolean isExistTask(String url) {
        return urls.contains(url);
    }

    //判断是否在队列里面
    public boolean isWaiting() {
        // True once the pool's active thread count reaches 2, the value of MAX_DOWNLOAD_TASK.
        if (getActivityCount() >= MAX_DOWNLOAD_TASK) {
            return true;
        }
        return false;
    }

    public void setCenter(ICenter center) {
        this.center = center;
    }

    /**
     * ACTION_DELETE with a package: URI opens the system uninstall screen; NEW_TASK allows
     * starting it from a non-Activity context.
     */
    public void uninstallApk(Context context, String packageName) {
        Uri packageURI = Uri.parse("package:" + packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
        uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(uninstallIntent);
    }

    /**
     * Receives DownloadTask callbacks identified by URL; every instance shares the manager's maps.
     */
    public class Listener implements DownloadTask.Callback {
        /**
         * Drops the URL from all three collections so enqueue will accept it again. The request's
         * tryNext decides whether to retry. A retry is posted after delayTime seconds, so a delay
         * of 5 waits 5 × 1000 = 5000 ms. Once no retry is left, a failure carrying the exception
         * text is reported, but only if DownloadCenter knows the URL.
         */
        public void onIOException(String url, Exception e) {
            LogUtils.e(TAG, "onIOException " + url);
            final Request request = requestMap.get(url);
            if (request != null) {
                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);
                if (request.tryNext()) {
                    LogUtils.e(TAG, request.getApkName() + "重试次数:" + request.getCurrentTimes() + " delay " + request.delayTime());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            runingTask--;
                            enqueue(request);
                            next();
                        }
                    }, request.delayTime() * 1000L);
                } else {
                    runingTask--;
                    LogUtils.e(TAG, request.getUrl() + "重试3次失败");
                    DownLoadEvent downLoadEvent = new DownLoadEvent(url, DownLoadEvent.DOWNLOAD_STATUS_FILED);
                    downLoadEvent.setFailReason(ExcpUtil.buildErrorMessage(e));
                    DownloadTaskEntity downloadTask = DownloadCenter.getInstance(mContext).getTask(url);
                    if (null != downloadTask) {
                        ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                    }
                }
            } else {
                LogUtils.e("onIOException", "request ==null");
            }
        }

        public void canceled(String url) {
            LogUtils.e(TAG, "canceled:" + url);
            Request request = requestMap.get(url);
            DownloadTask current = taskMap.get(url);
            // Mappings are dropped only when no live task holds the URL, so a replacement task
            // that next started for the same URL keeps its entries.
            if (request != null && (current == null || current.isCancelled())) {
                requestMap.remove(url);
                urls.remove(url);
            }
            // Frees the slot for the next queued request, then broadcasts PAUSE with zero ids.
            next();
            GameDownloadReceiver.DownloadBroadcastHelper.broadcastTaskUpdate(mContext,
                    DownloadTaskAction.PAUSE,
                    url,
                    0, 0
            );

        }

        /**
         * lengthMap keeps the largest length seen, so reports of 1000 then 800 leave 1000, which
         * filish later compares with the file size. DownloadCenter is updated with status 1 even
         * for an unknown request; the DOWNLOADING broadcast is sent only when the request is still
         * mapped.
         */
        public void downding(String url, long offset, long length) {
            LogUtils.e(TAG, url + " offset " + offset);

            LengthModel lengthModel = lengthMap.get(url);
            if (null != lengthModel) {
                if (lengthModel.getLength() < length) {
                    lengthModel.setLength(length);
                }
            } else {
                lengthModel = new LengthModel();
                lengthModel.setUrl(url);
                lengthModel.setLength(length);
                lengthMap.put(url, lengthModel);
            }

            Request request = requestMap.get(url);
            // Reassigned on each progress call, so whatever setCenter stored is replaced by the
            // DownloadCenter singleton.
            center = DownloadCenter.getInstance(mContext);
            if (center != null) {
                center.updateDownTask(url, 1, offset, length);
            }
            if (request == null) {
                LogUtils.e(TAG, "异常的下载任务");
                return;
            }

            GameDownloadReceiver.DownloadBroadcastHelper.broadcastTaskUpdate(mContext,
                    DownloadTaskAction.DOWNLOADING,
                    url,
                    request.getPid(), request.getPfgameid()
            );


        }

        /**
         * Reports completion and removes the notification for the task found by local path, then
         * tells DownloadCenter the URL finished. For a request that is still mapped, it clears
         * tracking and either re-queues or installs. It always calls next and broadcasts COMPLETE,
         * even after a re-queue.
         */
        public void filish(String url, File file) {
            LogUtils.e(TAG, "finish");

            DownloadTaskEntity downloadTask = DownloadCenter.getInstance(mContext).getTaskByLocalPath(file.getAbsolutePath());
            if (null != downloadTask) {
                DownLoadEvent downLoadEvent = new DownLoadEvent(url, DownLoadEvent.DOWNLOAD_STATUS_FINISH);
                ReportCenter.getInstance(mContext).reportDownloadStatus(downloadTask, downLoadEvent);
                DownloadNotifyManager.getInstance(mContext).removeNotify(downloadTask);
            }
            Request request = requestMap.get(url);
            LogUtils.e("request", request);
            center = DownloadCenter.getInstance(mContext);
            if (center != null) {
                center.finishTask(url, file);
            }
            if (request != null) {
                runingTask--;

                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);

                // The lengthMap entry is kept after a finish, so its tryTimes count carries over
                // to later downloads of the same URL.
                LengthModel lengthModel = lengthMap.get(url);
                if (null != lengthModel) {
                    LogUtils.e("LengthModel", lengthModel.getLength());
                    LogUtils.e("file", file.length());

                    //当记录的文件的长度大于现在拿到的文件的长度 认为还没有下载完成 现在默认只会重试3次
                    if (lengthModel.getLength() > file.length()) {

                        // A recorded length of 5,000,000 against a 4,800,000-byte file with
                        // tryTimes 0 sets tryTimes to 1 and re-queues. Once tryTimes reaches 3,
                        // the short file is installed anyway.
                        if (lengthModel.getTryTimes() < 3) {
                            lengthModel.setTryTimes(lengthModel.getTryTimes() + 1);
                            enqueue(request);
                        } else {
                            //3次还未成功 不再尝试
                            install(file.getAbsolutePath());
                        }
                    } else {
                        install(file.getAbsolutePath());
                    }
                } else {
                    install(file.getAbsolutePath());
                }

            } else {
                LogUtils.e(TAG, "finish request ==null");
            }

            next();

            GameDownloadReceiver.DownloadBroadcastHelper.broadcastTaskUpdate(mContext,
                    DownloadTaskAction.COMPLETE,
                    url, 0, 0
            );
        }

    }
}
