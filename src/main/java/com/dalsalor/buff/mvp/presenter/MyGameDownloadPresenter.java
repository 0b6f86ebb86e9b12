/*
 * Lists local in-progress downloads and tells the server when the user deletes a game.
 * loadDownloadingTasks reads directly from the DownloadCenter singleton with no network call.
 * deleteGame sends user ids, the game ids and a downStatus derived from the local task status
 * through the base buildPostBody. It ignores the response and logs any failure.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.content.Context;

import com.dalsalor.buff.base.contract.DownloadListView;
import com.dalsalor.buff.base.contract.MyGameDownloadContract;
import com.dalsalor.buff.download.DownloadCenter;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.data_component.entity.DownloadTaskEntity;
import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.common.utils.LogUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MyGameDownloadPresenter extends BasePresenter<MyGameDownloadContract, DownloadListView> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public MyGameDownloadPresenter(MyGameDownloadContract model, DownloadListView rootView) {
        super(model, rootView);
    }

    /**
     * 加载下载中的任务
     */
    public void loadDownloadingTasks(Context context) {
        // This is synchronous: DownloadCenter.getInstance(context).allDownloading() is read on the
        // calling thread and passed straight to the view.
        mRootView.showDownloadingTasks(DownloadCenter.getInstance(context).allDownloading());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * task may be null. In that case downStatus stays 3 and no downkey is sent.
     */
    public void deleteGame(int platformId, int pfGameId, DownloadTaskEntity task) {
        Map<String, Object> map = new HashMap<>();
        map.put("appUserId", AppParamsUtils.getAppUserId());
        map.put("userId", AppParamsUtils.getUserid());
        map.put("platformId", platformId);
        map.put("pfgameId", pfGameId);
        map.put("deleteType", 1);

        // maps the local task status to the server's downStatus code
        int downStatus = 3;
        if (task != null) {
            // Statuses 0 and 5 both map to 3, and any status not listed (for example 3) also keeps
            // the default of 3. Statuses 1, 2 and 7 map to 1, 4 and 2, so a task at status 2 is
            // sent as downStatus 4.
            if (task.getStatus() == 0 || task.getStatus() == 5) {
                downStatus = 3;
            } else if (task.getStatus() == 1) {
                downStatus = 1;
            } else if (task.getStatus() == 2) {
                downStatus = 4;
            } else if (task.getStatus() == 7) {
                downStatus = 2;
            }
            // downkey comes from the task, so it is sent only when a task is given.
            map.put("downkey", task.getKey());
        }
        map.put("downStatus", downStatus);

        mModel.deleteGame(buildPostBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(2, 0))
                .subscribe(new Consumer<BaseResult>() {
                    // The success result is not examined, so the server's code has no effect on
                    // the view.
                    @Override
                    public void accept(BaseResult result) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure is logged only while a view is attached, and the user is
                        // never shown a message.
                        if (mRootView != null) {
                            LogUtils.e("deleteGame", throwable.getMessage());
                        }
                    }
                });
    }
}
