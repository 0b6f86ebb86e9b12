/*
 * Queues download requests keyed by URL and runs up to MAX_DOWNLOAD_TASK of them at once as
 * DownloadTask instances on a fixed thread pool. Each task's callbacks go to the request's
 * listener and to a broadcast limited to this app's package. enqueue records the URL in urls, adds
 * the request to the waiting queue and calls next, which moves the head of the queue into taskMap
 * and requestMap and starts it. The Listener callbacks lower runingTask, clear the URL's entries
 * and call next to fill the freed slot. Failed requests are re-queued while tryNext allows, and
 * files shorter than the reported total are re-queued up to three times.
 */
package com.dalsalor.common.download;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.buff.download.LengthModel;
import com.dalsalor.common.utils.Constant;
import com.dalsalor.common.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.simple.eventbus.EventBus;

public class YPDownLoadManager {

    public static int MAX_DOWNLOAD_TASK = 10;

    private static YPDownLoadManager instance;

    public static String DOWNLOAD_DIR = Constant.DOWNLOAD_PATH;

    /**
     * The thread count is read once, when the singleton is built, so a later change to
     * MAX_DOWNLOAD_TASK alters only the admission checks and not the pool size.
     */
    public ExecutorService exec = Executors.newFixedThreadPool(MAX_DOWNLOAD_TASK);

    public String TAG = "YPDownLoadManager";

    private Context mContext;

    private YPDownLoadManager(Context ctx) {
        mContext = ctx;
    }

    /**
     * Both maps hold running requests keyed by URL; the Listener callbacks remove their entries.
     */
    public Map<String, DownloadTask> taskMap = new HashMap<>();
    public Map<String, Request> requestMap = new HashMap<>();

    /**
     * Holds every URL that is waiting or running; enqueue uses it to turn away duplicates.
     */
    public Set<String> urls = new HashSet<>();
    /**
     * Holds the largest total reported per URL and a retry count for short files; entries are kept
     * across re-queues, so the count survives retries.
     */
    private Map<String, LengthModel> lengthMap = new HashMap<>();

    /**
     * The context from the first call is kept; later calls ignore their argument.
     */
    public static YPDownLoadManager getInstance(Context ctx) {
        if (instance == null) {
            instance = new YPDownLoadManager(ctx);
        }
        return instance;
    }

    public static void setInstance(YPDownLoadManager instance) {
        YPDownLoadManager.instance = instance;
    }

    /**
     * Raised in next; lowered in cancel, onIOException and filish.
     */
    public int runingTask = 0;

    /**
     * Requests accepted by enqueue but not yet given to a task.
     */
    Queue<Request> queue = new LinkedBlockingQueue<>();

    /**
     * 加入下载队列
     */
    public String enqueue(Request q) {
        // Any URL without an "http" prefix is refused with null; "https" URLs pass this check.
        if (!q.getUrl().startsWith("http")) {
            LogUtils.e("xxx", "下载地址异常");
            return null;
        }
        LogUtils.e(TAG, "enqueue:" + q.getUrl());
        LogUtils.e(TAG, "runtask: " + runingTask);
        synchronized (this) {
            // A URL already waiting or running returns its URL without a second copy being queued.
            if (urls.contains(q.getUrl())) {
                return q.getUrl();
            }
            urls.add(q.getUrl());
            queue.add(q);
            // Each enqueue starts at most one waiting request. With 10 running, the new request
            // waits until a callback calls next.
            if (runingTask < MAX_DOWNLOAD_TASK) {
                next();
            }
            LogUtils.e(TAG, "enqueue:" + queue.size());
            return q.getUrl();
        }
    }

    public boolean isExistTask(String url) {
        LogUtils.e(TAG, "isExistTask==" + url);
        for (String key : urls) {
            LogUtils.e(TAG, "-> " + key);
        }
        return urls.contains(url);
    }

    /**
     * Does nothing when the queue is empty; otherwise starts exactly one request.
     */
    private void next() {
        if (!queue.isEmpty()) {
            Request request = queue.poll();
            DownloadTask task = new DownloadTask(request.getUrl(), new Listener());
            runingTask++;
            DownloadTask t = taskMap.get(request.getUrl());
            // A task still stored for the same URL is cancelled before being replaced, so two
            // tasks never write progress for one key.
            if (t != null && !t.isCancelled()) {
                t.cancel(true);
            }
            taskMap.put(request.getUrl(), task);
            Request r = requestMap.get(request.getUrl());
            requestMap.put(request.getUrl(), request);

            LogUtils.e("去执行下载任务", request.getUrl() + "-" + request);
            LogUtils.e("去执行下载任务", request.getApkName());

            // The request's apk name is passed to the task as its argument, and the task runs on
            // the shared pool.
            task.executeOnExecutor(exec, request.getApkName());

            LogUtils.d(TAG, "" + request.getUrl());
        }
        LogUtils.d(TAG, "size=" + requestMap.keySet().size());
    }

    /**
     * 正在下载的 取消下载 在等待队列中的直接从队列中删除
     *
     * @param url
     */
    public void cancel(String url) {
        LogUtils.e(TAG, "call cancel:" + url);
        DownloadTask task = taskMap.get(url);
        if (task != null) {
            // A running task frees its slot here; its canceled callback later clears requestMap
            // and calls next.
            runingTask--;
            task.cancel(true);
            urls.remove(url);
        } else {
            // The LinkedBlockingQueue iterator is weakly consistent, so removing during the loop
            // does not throw.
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
     * URLs whose listeners should be detached; it is drained under the manager's lock.
     */
    Queue<String> cancelQueue = new LinkedBlockingQueue<>();

    /**
     * Only detaches the listener; the download keeps running, and its progress is then only
     * broadcast.
     */
    public void cancelListener(String url) {
        LogUtils.e(TAG, "Call Cancel Listener:" + url);
        cancelQueue.add(url);
        synchronized (this) {
            nextCancel();
        }
    }

    /**
     * Recursion removes one URL per call, so its depth equals the number of pending URLs.
     */
    private void nextCancel() {
        if (!cancelQueue.isEmpty()) {
            String url = cancelQueue.poll();
            Request request = requestMap.get(url);
            if (request != null) {
                request.setListener(null);
            }
            nextCancel();
        }
    }

    /**
     * Attaches the new listener both to the running request and to any waiting copy of the URL.
     */
    public void resetListner(String url, IDownloadListener l) {
        Request request = requestMap.get(url);
        if (request != null) {
            request.setListener(l);
        }
        for (Request request1 : queue) {
            if (request1.getUrl().equals(url)) {
                request1.setListener(l);
            }
        }
    }

    /**
     * One instance per task, so every callback is routed by its url argument.
     */
    class Listener implements DownloadTask.Callback {

        public void startDown(String url, long pro, long total) {

            LogUtils.d(TAG, "startDown==" + url);
            LogUtils.d(TAG, "size=" + requestMap.keySet().size());

            Request request = requestMap.get(url);
            IDownloadListener l = request.getListener();
            if (l != null) {
                l.startDown(url, pro, total);
            }

            // setPackage keeps the broadcast inside this app; type 1 marks progress, and Game_Id
            // is always 0.
            Intent i = new Intent("com.dalsalor.buff.download.Boast.Action");
            i.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            bundle.putLong("offset", pro);
            bundle.putLong("total", total);
            i.putExtras(bundle);
            mContext.sendBroadcast(i);
        }

        public void downding(String url, long pro, long total) {

            // Keeps the largest total seen. With totals 0, then 5000, then 4000, the stored length
            // stays 5000.
            LengthModel lengthModel = lengthMap.get(url);
            if (lengthModel != null) {
                if (lengthModel.getLength() < total) {
                    lengthModel.setLength(total);
                }
            } else {
                lengthModel = new LengthModel();
                lengthModel.setUrl(url);
                lengthModel.setLength(total);
                lengthMap.put(url, lengthModel);
            }

            Request request = requestMap.get(url);
            if (request != null) {
                IDownloadListener l = request.getListener();
                if (l != null) {
                    l.downding(url, pro, total);
                } else {
                    LogUtils.e(TAG, "无Listener");
                }
            }
            Intent i = new Intent("com.dalsalor.buff.download.Boast.Action");
            i.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 1);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            bundle.putLong("offset", pro);
            bundle.putLong("total", total);
            i.putExtras(bundle);
            mContext.sendBroadcast(i);
        }

        /**
         * Clears the URL from every map first, so the re-enqueue below is not rejected as a
         * duplicate.
         */
        public void onIOException(String url, Exception exception) {
            LogUtils.e("onIOException", url);
            Request request = requestMap.get(url);
            if (request != null) {
                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);

                if (request.tryNext()) {
                    LogUtils.e(TAG, "重试次数:" + request.getCurrentTimes());
                    runingTask--;
                    // enqueue may already call next, and the check below may call it again, so up
                    // to two waiting requests can start here.
                    enqueue(request);
                    if (runingTask < MAX_DOWNLOAD_TASK) {
                        next();
                    }
                } else {
                    runingTask--;
                    IDownloadListener l = request.getListener();
                    if (l != null) {
                        // Failure code 1 is reported once tryNext refuses another attempt.
                        l.fail(request.getUrl(), 1, "重试10次都异常了");
                    }
                }
            } else {
                LogUtils.e("onIOException", "request ==null");
            }
        }

        /**
         * Compares the saved file's length with the largest reported total before handing the file
         * on.
         */
        public void filish(String url, File file) {
            LogUtils.e(TAG, "finish");
            Request request = requestMap.get(url);
            LogUtils.e("request", request);

            if (request != null) {
                IDownloadListener l = request.getListener();

                runingTask--;

                requestMap.remove(url);
                taskMap.remove(url);
                urls.remove(url);
                LengthModel lengthModel = lengthMap.get(url);
                LogUtils.e("LengthModel", lengthModel.getLength());
                LogUtils.e("file", file.length());
                // With total 5000 and a file of 4800, tryTimes goes from 0 to 1 and the request is
                // re-queued. Once tryTimes reaches 3, the short file is delivered anyway.
                if (lengthModel.getLength() > file.length()) {

                    if (lengthModel.getTryTimes() < 3) {
                        lengthModel.setTryTimes(lengthModel.getTryTimes() + 1);
                        // The slot was already freed above, so the re-queued request competes with
                        // other waiting requests for the next free slot.
                        enqueue(request);
                    } else {
                        if (l != null) {
                            l.filish(url, file);
                        } else {
                            // With no listener attached, the file path is posted on the EventBus
                            // under the tag "download_task_install".
                            EventBus.getDefault().post(file.getAbsolutePath(), "download_task_install");
                        }
                    }

                } else {
                    if (l != null) {
                        l.filish(url, file);
                    } else {
                        EventBus.getDefault().post(file.getAbsolutePath(), "download_task_install");
                    }
                }

            } else {
                LogUtils.e(TAG, "finish request ==null");
            }
            // Runs even when no request was found, so the freed slot is still filled.
            next();

            Intent i = new Intent("com.dalsalor.buff.download.Boast.Action");
            i.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            // Type 2 marks a finished download.
            bundle.putInt("Str_DownLoad_Types", 2);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            i.putExtras(bundle);
            mContext.sendBroadcast(i);

        }

        public void canceled(String url) {
            LogUtils.e(TAG, "canceled:" + url);
            Request request = requestMap.get(url);
            DownloadTask current = taskMap.get(url);
            // Cleanup runs only when no live task is stored for the URL, so a late callback from a
            // replaced task cannot drop the newer request.
            if (request != null && (current == null || current.isCancelled())) {
                IDownloadListener l = request.getListener();
                requestMap.remove(url);
                urls.remove(url);
                if (l != null) {
                    l.canceled(url);
                } else {
                    LogUtils.e(TAG, "l is null");
                }
            }
            // Starts the next waiting request whether or not cleanup ran; type 7 marks a
            // cancellation.
            next();
            Intent i = new Intent("com.dalsalor.buff.download.Boast.Action");
            i.setPackage(mContext.getPackageName());
            Bundle bundle = new Bundle();
            bundle.putInt("Str_DownLoad_Types", 7);
            bundle.putString("url", url);
            bundle.putInt("Game_Id", 0);
            i.putExtras(bundle);
            mContext.sendBroadcast(i);
        }
    }

}
