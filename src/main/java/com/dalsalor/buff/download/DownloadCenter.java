/*
 * Keeps one shared in-memory list of download task entities and changes their statuses as
 * downloads progress, finish, pause or fail, or as packages get installed. Construction hands a
 * load to SupervisorScope.executeIO: the load reads every row from the database's download task
 * DAO and reconciles each status against files on disk and installed packages. Tasks in status 1
 * or 14, and those in status 6 that have a url, are re-enqueued with YPDownLoadManager. Lookups
 * return the listed entities themselves, so callers and this class share them. Status changers
 * edit a matching entity in place, then subscribe a TaskExistenceQuery, TaskCountCheck or
 * TaskFileDeletion on the single-thread scheduler.
 */
package com.dalsalor.buff.download;

import android.content.Context;
import android.os.Looper;

import app.download.task.DownloadService;
import app.download.task.TaskCountCheck;
import app.download.task.TaskExistenceQuery;
import app.download.task.TaskFileDeletion;
import database.AppDatabase;
import com.dalsalor.common_component.utils.ContainerAppChecker;

import com.dalsalor.buff.download.report.ReportCenter;
import com.dalsalor.common.event.DownLoadEvent;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.GsonUtils;
import com.dalsalor.common.utils.LogUtils;
import com.dalsalor.common.utils.StringUtil;
import com.dalsalor.common.utils.coroutine.SupervisorScope;
import com.dalsalor.data_component.entity.DownloadTaskEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class DownloadCenter implements ICenter {
    /**
     * Created by the first getInstance(Context) call.
     */
    private static DownloadCenter instance;
    private String TAG = getClass().getSimpleName();
    /**
     * Holds DAO order after loading; every new entry from addTask re-sorts it newest createTime
     * first.
     */
    private List<DownloadTaskEntity> taskList = new ArrayList<>();
    private Context mContext;
    private DownloadService mDownLoadService;



    /**
     * Until initAsync has run, taskList is empty, so every lookup returns null and allDownloading
     * returns an empty list.
     */
    private DownloadCenter(Context context) {
        this.mContext = context;
        mDownLoadService = new DownloadService();
        SupervisorScope.executeIO(this::prepareLooperAndInit);
    }

    public static DownloadCenter getInstance() {
        return getInstance(AppParamsUtils.getApplication());
    }

    /**
     * Synchronized on the same monitor as addTask and deleteTask, so those wait while the list is
     * filled. The lookup methods are not synchronized.
     */
    private synchronized void initAsync() {
        LogUtils.d(TAG, "init");
        List<DownloadTaskEntity> tasks = AppDatabase.getDatabase().getDownloadTaskDao().getAll();
        taskList.addAll(tasks);
        LogUtils.d(TAG, "task:" + GsonUtils.toJson(taskList));
        for (DownloadTaskEntity task : taskList) {

            // The file check and the install check are independent, so the install result wins. A
            // status 2 task whose file is gone but whose package is installed goes 0, then 3, and
            // is reported.
            if (task.getStatus() == 2) {
                if (StringUtil.isEmpty(task.getPath())) {
                    task.setStatus(0);
                } else {
                    File file = new File(task.getPath());
                    if (!file.exists()) {
                        task.setStatus(0);
                    }
                }

                if (!StringUtil.isEmpty(task.getPackageName()) && isApkInstalled(mContext, task.getPackageName())) {
                    task.setStatus(3);
                    uploadInstallSuccessDownloadStatus(task);
                    // installed() walks taskList inside this loop but only sets statuses, so the
                    // for-each sees no structural change.
                    installed(task.getPackageName());
                }
            }else if (task.getStatus() == 3){
                if (!StringUtil.isEmpty(task.getPackageName())){
                    if (isApkInstalled(mContext, task.getPackageName())) {
                        task.setStatus(3);
                    }else{
                        task.setStatus(0);
                    }
                }else{
                    task.setStatus(0);
                }
            }else if(task.getStatus() == 1
                    || task.getStatus() == 14){
                //重启后 断点续传
                Request request = new Request(task.getUrl(),task.getKey(),task.getPlatformId(),task.getPfGameId());
                // The request is rebuilt from the stored url, key, platform id and game id.
                YPDownLoadManager.getInstance(mContext).enqueue(request); 
            }else if (task.getStatus() == 6
            && !StringUtil.isEmpty(task.getUrl())){
                Request request = new Request(task.getUrl(),task.getKey(),task.getPlatformId(),task.getPfGameId());
                YPDownLoadManager.getInstance(mContext).enqueue(request);
            }
        }
    }

    /**
     * Runs the whole load on the calling thread for the given center, without going through
     * SupervisorScope.
     */
    public static Unit runInitAsync(DownloadCenter center) {
        return center.prepareLooperAndInit();
    }

    /**
     * Looper.prepare throws if the thread already has a Looper, hence the myLooper check first.
     */
    private Unit prepareLooperAndInit() {
        // 当前线程没有 Looper 时先准备一个
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        initAsync();

        // Returns null in place of Unit so the method reference fits executeIO in the constructor.
        return null;
    }

    /**
     * 上报安装成功状态
     */
    private void uploadInstallSuccessDownloadStatus(DownloadTaskEntity task) {
        // The event pairs the task's url with the installed status constant and goes to
        // ReportCenter with the task.
        DownLoadEvent downLoadEvent = new DownLoadEvent(task.getUrl(), DownLoadEvent.DOWNLOAD_STATUS_INSTALLED);
        ReportCenter.getInstance(this.mContext).reportDownloadStatus(task, downLoadEvent);
    }

    /**
     * Only the first caller's context is stored; later calls ignore their argument and return the
     * same instance.
     */
    public static DownloadCenter getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadCenter(context);
        }
        return instance;
    }

    public synchronized void addTask(DownloadTaskEntity task) {

        LogUtils.d(TAG, "addTask pid " + task.getPlatformId() + " pfgameid " + task.getPfGameId() + " key " + task.getKey() + " status " + task.getStatus());
        boolean taskIsExist = false;
        for (DownloadTaskEntity task1 : taskList) {
            // A match is the same pfGameId and platformId, regardless of key or url.
            if (task1.getPfGameId() == task.getPfGameId() && task1.getPlatformId() == task.getPlatformId()) {
                // When isGame() is not 1, the existing entry is left untouched and taskIsExist
                // stays false, so the incoming entity is appended below as a separate entry.
                if(task.isGame() == 1) {
                    // The existing entity keeps its url, path, offset and total, and takes over
                    // status, key and subpack times from the incoming one.
                    task1.setStatus(task.getStatus());
                    LogUtils.d(TAG, "已经存在 新key " + task.getKey() + " 旧key " + task1.getKey() + " " + task1.getStatus());
                    task1.setKey(task.getKey());
                    task1.setSubpackTimes(task.getSubpackTimes());
                    if (mDownLoadService != null) {
                        taskIsExist = true;
                        new TaskExistenceQuery(task1)
                                .subscribeOn(Schedulers.single())
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<DownloadTaskEntity>() {
                                    @Override
                                    public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                        // Stops at the first match.
                        break;
                    }
                }else{
                    LogUtils.d(TAG, "H5游戏不要设置下载中");
                }

            }
        }

        if (!taskIsExist) {
            LogUtils.d(TAG, "新增的 " + task.getKey());
            taskList.add(task);

            // 按照创建时间排序 最后创建的排在最前
            Collections.sort(taskList, new Comparator<DownloadTaskEntity>() {
                @Override
                public int compare(DownloadTaskEntity o1, DownloadTaskEntity o2) {
                    if (o1.getCreateTime() > o2.getCreateTime()) {
                        return -1;
                    }
                    if (o1.getCreateTime() < o2.getCreateTime()) {
                        return 1;
                    }
                    return 0;
                }
            });

            if (mDownLoadService != null) {
                new TaskCountCheck(task)
                        .subscribeOn(Schedulers.single())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    @Override
    public List<DownloadTaskEntity> all() {
        return taskList;
    }
    
    /**
     * Builds a new list of every task whose status is neither 0 nor 3. For statuses 0, 1, 3 and 7
     * it yields the 1 and 7 tasks, in list order.
     */
    public List<DownloadTaskEntity> allDownloading(){
        List<DownloadTaskEntity> result = new ArrayList<>();
        for (DownloadTaskEntity task: taskList){
            if (task.getStatus() != 0
            && task.getStatus() != 3){
                result.add(task);
            }
        }
        return result;
    }

    /**
     * Moves every status 1 task to 14, which netSuccess later turns back to 1 and re-enqueues, and
     * which initAsync re-enqueues on the next load. Only then are all the manager's requests
     * cancelled.
     */
    public void cancelAll() {
        for (DownloadTaskEntity task : taskList) {
            if (task.getStatus() == 1) {
                task.setStatus(14);
                new TaskExistenceQuery(task)
                        .subscribeOn(Schedulers.single())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadTaskEntity>() {
                            @Override
                            public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
        YPDownLoadManager.getInstance(mContext).cancelAll();
    }

    /**
     * A null key returns at once. Otherwise only the first task with an equal key is removed.
     */
    public synchronized void deleteTask(String key) {
        boolean result = false;

        LogUtils.d(TAG, "delete pid " + key);
        if (key == null) {
            return;
        }
        // Removal goes through the iterator, since removing from taskList inside a for-each would
        // throw ConcurrentModificationException.
        for (Iterator<DownloadTaskEntity> iterator = taskList.iterator(); iterator.hasNext(); ) {
            DownloadTaskEntity task = iterator.next();
            if (key.equals(task.getKey())) {
                iterator.remove();
                new TaskFileDeletion(task)
                        .subscribeOn(Schedulers.single())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // Logs the Boolean that TaskFileDeletion emits.
                                LogUtils.e(TAG, "delete " + aBoolean);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });

                result = true;
                break;

            }
        }
        if (!result) {
            LogUtils.e(TAG, "没有找到对应的任务删除:" + key + " " + GsonUtils.toJson(taskList));
        }
    }

    @Override
    public void finishTask(String url, File path) {

        for (DownloadTaskEntity task : taskList) {
            if (url.equals(task.getUrl())) {
                // The return leaves the whole method, so any later tasks with the same url are not
                // marked either.
                if (task.getStatus() == 3){
                    // 已安装的任务不再标记为下载完成
                    return;
                }
                task.setStatus(2);
                task.setPath(path.getAbsolutePath());
                new TaskExistenceQuery(task)
                        .subscribeOn(Schedulers.single())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadTaskEntity>() {
                            @Override
                            public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * Returns the first task with both ids equal, or null when there is none.
     */
    public DownloadTaskEntity getTask(int platformId, int pfGameId) {
        for (DownloadTaskEntity task : taskList) {
            if (task.getPlatformId() == platformId && task.getPfGameId() == pfGameId) {
                return task;
            }
        }
        return null;
    }

    /**
     * url must not be null. Tasks whose url is null never match.
     */
    public DownloadTaskEntity getTask(String url) {
        for (DownloadTaskEntity task : taskList) {
            if (url.equals(task.getUrl())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Matches on the task key; pid must not be null.
     */
    public DownloadTaskEntity getTaskByKey(String pid) {
        for (DownloadTaskEntity task : taskList) {
            if (pid.equals(task.getKey())) {
                return task;
            }
        }
        return null;
    }

    @Override
    public DownloadTaskEntity getTaskByLocalPath(String localPath) {
        for (DownloadTaskEntity task : taskList) {
            if (localPath.equals(task.getPath())) {
                return task;
            }
        }
        return null;
    }

    /**
     * pName must not be null; the first task with that package name wins.
     */
    public DownloadTaskEntity getTaskByPackName(String pName) {
        for (DownloadTaskEntity task : taskList) {
            if (pName.equals(task.getPackageName())) {
                return task;
            }
        }
        return null;
    }

    /**
     * Unlike most setters here, it does not stop at the first match. Every task with the package
     * name becomes 3 and is queried.
     */
    public void installed(String packageName) {
        LogUtils.d(TAG, "install p:" + packageName + " list:" + GsonUtils.toJson(taskList));
        for (DownloadTaskEntity task : taskList) {
            if (packageName.equals(task.getPackageName())) {
                task.setStatus(3);
                if (mDownLoadService != null) {
                    new TaskExistenceQuery(task)
                            .subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadTaskEntity>() {
                                @Override
                                public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
            }
        }
    }

    /**
     * Delegates to ContainerAppChecker and logs only a negative answer.
     */
    public boolean isApkInstalled(Context context, String packageName) {
        boolean installed = ContainerAppChecker.isContainerOrAppInstalled(context, packageName);
        if(!installed)
        LogUtils.d(TAG, "没有安装 " + packageName);
        return installed;
    }

    /**
     * Only status 14 tasks are touched. Each one goes back to 1, gets a new Request enqueued from
     * its url, key and ids, and is then queried.
     */
    public void netSuccess() {
        for (DownloadTaskEntity task : taskList) {
            if (task.getStatus() == 14) {
                task.setStatus(1);
                Request request = new Request(task.getUrl(),task.getKey(),task.getPlatformId(),task.getPfGameId());
                YPDownLoadManager.getInstance(mContext).enqueue(request);
                new TaskExistenceQuery(task)
                        .subscribeOn(Schedulers.single())
                        .observeOn(Schedulers.io())
                        .subscribe(new Consumer<DownloadTaskEntity>() {
                            @Override
                            public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                            }
                        });
            }
        }
    }

    /**
     * Sets status 15 on the first task matching both ids, then stops.
     */
    public void packFail(int platformId, int pfGameId) {
        LogUtils.d(TAG, "packFail " + pfGameId);
        for (DownloadTaskEntity task : taskList) {
            if (task.getPfGameId() == pfGameId && task.getPlatformId() == platformId) {
                task.setStatus(15);
                if (mDownLoadService != null) {
                    new TaskExistenceQuery(task)
                            .subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadTaskEntity>() {
                                @Override
                                public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
                break;
            }
        }
    }

    /**
     * Only a matching task in status 1 is moved to 7. The break sits inside that branch, so a
     * match in any other status is skipped and the search continues.
     */
    public void pauseTask(int platformId, int pfGameId) {
        for (DownloadTaskEntity task : taskList) {
            if (task.getPfGameId() == pfGameId && task.getPlatformId() == platformId) {
                if (task.getStatus() == 1) {
                    task.setStatus(7);
                    if (mDownLoadService != null) {
                        new TaskExistenceQuery(task)
                                .subscribeOn(Schedulers.single())
                                .observeOn(Schedulers.io())
                                .subscribe(new Consumer<DownloadTaskEntity>() {
                                    @Override
                                    public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {

                                    }
                                });
                    } else {
                        LogUtils.e(TAG, "在非下载状点击了暂停 " + task.getStatus());
                    }


                    break;
                }

            }
        }
    }

    /**
     * Sets any status on the first task matching both ids, whatever its current value, then stops.
     */
    public void setStatus(int platformId, int pfGameId, int status) {
        LogUtils.d(TAG, "packFail " + pfGameId);
        for (DownloadTaskEntity task : taskList) {
            if (task.getPfGameId() == pfGameId && task.getPlatformId() == platformId) {
                task.setStatus(status);
                if (mDownLoadService != null) {
                    new TaskExistenceQuery(task)
                            .subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadTaskEntity>() {
                                @Override
                                public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                }
                break;
            }
        }
    }

    /**
     * Only status 7 goes to 1. Any other status is logged, and the search stops at the first match
     * either way.
     */
    public void startTask(int platformId, int pfGameId) {
        for (DownloadTaskEntity task : taskList) {
            if (task.getPfGameId() == pfGameId && task.getPlatformId() == platformId) {
                if (task.getStatus() == 7) {
                    task.setStatus(1);
                    new TaskExistenceQuery(task)
                            .subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadTaskEntity>() {
                                @Override
                                public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });
                } else {
                    LogUtils.e(TAG, "在没有暂停的状态下点了继续 " + task.getStatus());
                }


                break;

            }
        }

    }

    @Override
    public void updateDownTask(String url, int packCount, long done, long allLength) {
        for (DownloadTaskEntity task : taskList) {
            if (url.equals(task.getUrl())) {
                if (task.getStatus() != 2
                        && task.getStatus() != 3) {
                    // Progress holds the bytes gained since the last report, narrowed to int.
                    // Offset 400 and done 1000 give 600, and offset then becomes 1000.
                    task.setProgress((int) (done - task.getOffset()));
                    task.setOffset(done);
                    task.setStatus(packCount);
                    // allLength becomes the task's total as reported, replacing any earlier value.
                    task.setTotal(allLength);
                    task.setStatus(1);
                    new TaskExistenceQuery(task)
                            .subscribeOn(Schedulers.single())
                            .observeOn(Schedulers.io())
                            .subscribe(new Consumer<DownloadTaskEntity>() {
                                @Override
                                public void accept(DownloadTaskEntity downloadTaskEntity) throws Exception {
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });


                }
            }



        }
    }

}
