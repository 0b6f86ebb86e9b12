/*
 * Loads one page of the posts a given user has published. loadUserPosts sends count 20, user_id
 * and the start page with the common parameters. It runs the request on the io scheduler and
 * handles the reply on the main thread. onSuccess tags the first post of a refreshed page, chooses
 * between showPosts and showEmpty, and logs the page size; a failure shows a short fixed message
 * while the view is still set.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.util.Log;

import com.dalsalor.buff.mvp.contract.bbshispost.BbsHisPostModel;
import com.dalsalor.buff.mvp.contract.bbshispost.BbsHisPostView;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class BbsHisPostPresenter extends BasePresenter<BbsHisPostModel, BbsHisPostView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BbsHisPostPresenter(BbsHisPostModel model, BbsHisPostView rootView) {
        super(model, rootView);
    }

    public void loadUserPosts(String pageNumber, long userID, final boolean isRefresh) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("count", 20);    //每页显示帖子个数
        maps.put("user_id", userID);
        maps.put("start", pageNumber);    //第几页
        mModel.getUserPosts(addCommonParams(maps))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublishedPostItem>() {
                    @Override
                    public void accept(PublishedPostItem data) throws Exception {
                        onSuccess(data);
                    }

                    public void onSuccess(PublishedPostItem data) throws Exception {
                        // 刷新时把第一条帖子标记为首条帖子
                        if (data.getPosts().size() > 0 && isRefresh) {
                            data.getPosts().get(0).setIsIssueFirst(1);
                        }
                        // Grouped as (non-empty) || !isRefresh, so a load-more always calls
                        // showPosts, even with an empty page.
                        if (data.getPosts() != null && data.getPosts().size() != 0 || !isRefresh) {
                            mRootView.showPosts(data, isRefresh);

                        } else {
                            mRootView.showEmpty();
                        }
                        // Logged at error level on every success, after the view has been updated,
                        // with the page size and the refresh flag.
                        Log.e("getPosts -- Approved", "getPosts().size(): " + data.getPosts().size() + " isRefresh: " + isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onError(throwable);
                    }

                    public void onError(Throwable e) throws Exception {
                        // Skips the message if mRootView is null when the error arrives.
                        if (mRootView != null) {
                            mRootView.showMessage("错误");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
