/*
 * Loads the user's approved posts in pages of up to 20 and deletes single posts. Each request's
 * parameter map goes through addCommonParams, runs on the io scheduler, and reaches the view on
 * the Android main thread. An empty result only becomes the view's empty state on a refresh.
 * deletePost carries the list position through to the view unchanged. onDestroy runs the base
 * teardown first, then clears the four reference fields.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.util.Log;

import com.dalsalor.buff.mvp.contract.PublishApprovedContract;
import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class PublishApprovedPostPresenter extends BasePresenter<PublishApprovedContract.Model, PublishApprovedContract.View>{
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager appManager;

    public PublishApprovedPostPresenter(PublishApprovedContract.Model model, PublishApprovedContract.View view) {
        super(model, view);
    }

    /**
     * isRefresh is final because the success callback reads it. It decides whether an empty page
     * means "no posts at all"; start is sent to the server as given.
     */
    public void loadPosts(long user_id, String start, final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("start", start);
        // 请求的条数
        map.put("count", 20);
        mModel.getPublishedPosts(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PublishedPostItem>() {
                    @Override
                    public void accept(PublishedPostItem item) throws Exception {
                        // Only a refresh with a null or zero-size list shows the empty state. For
                        // example, isRefresh=false with 0 posts still calls showPosts(item,
                        // false), so the view gets empty later pages too.
                        if ( (item.getPosts() == null || item.getPosts().size() == 0) && isRefresh) {
                            //暂无已发布帖子信息
                            mRootView.showEmpty();
                        } else {
                            mRootView.showPosts(item, isRefresh);
                        }
                        // The size is logged as 0 for a null list, so the log line never calls
                        // size() on null.
                        Log.e("getPosts -- Approved","getPosts().size(): "+(item.getPosts() == null ? 0 : item.getPosts().size())+" isRefresh: " + isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The fixed error text is shown only while mRootView is non-null.
                        if (mRootView != null)
                            mRootView.showMessage("错误");
                    }
                });
    }

    public void deletePost(int post_id, final int position) {
        Map<String, Object> map = new HashMap<>();
        // The approved-post delete sends the id under the key "post_id".
        map.put("post_id", post_id);
        mModel.deletePost(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        // The whole SimpleResult is handed over together with the position
                        // captured when the delete was requested.
                        mRootView.onPostDeleted(result, position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(mRootView != null)
                            mRootView.showMessage("删除失败");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These four fields are cleared only after super.onDestroy() has run.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.cacheManager = null;
        this.application = null;
    }


}
