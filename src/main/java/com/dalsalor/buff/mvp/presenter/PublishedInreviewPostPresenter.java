/*
 * Loads the user's in-review posts in pages of up to 20 and deletes single posts. The threading
 * and paging logic matches the approved-post presenter, and an empty page becomes the empty state
 * only on a refresh. The delete request is keyed "id", and the view gets only the result code plus
 * the list position. onDestroy clears four reference fields after the base teardown.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;
import android.util.Log;

import com.dalsalor.buff.mvp.contract.PublishedInreviewContract;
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

public class PublishedInreviewPostPresenter extends BasePresenter<PublishedInreviewContract.Model, PublishedInreviewContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader cacheManager;
    AppManager appManager;

    public PublishedInreviewPostPresenter(PublishedInreviewContract.Model model, PublishedInreviewContract.View view) {
        super(model, view);
    }

    /**
     * isRefresh is final so the success callback can use it to tell a truly empty list from an
     * empty later page.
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
                        // The empty state needs both a null or zero-size list and isRefresh. For
                        // example, 0 posts with isRefresh=true calls showEmpty, while 0 posts with
                        // isRefresh=false calls showPosts(item, false).
                        if ( (item.getPosts() == null || item.getPosts().size() == 0) && isRefresh) {
                            //暂无已发布帖子信息
                            mRootView.showEmpty();
                        } else {
                            mRootView.showPosts(item, isRefresh);
                        }
                        // A null list is logged as size 0, so this line never calls size() on
                        // null.
                        Log.e("getPosts -- InReview","getPosts().size(): "+(item.getPosts() == null ? 0 : item.getPosts().size())+" isRefresh: " + isRefresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error text is shown only when mRootView is non-null.
                        if (mRootView != null)
                            mRootView.showMessage("错误");
                    }
                });
    }

    public void deletePost(int post_id, final int position) {
        Map<String, Object> map = new HashMap<>();
        // The in-review delete sends the id under "id" rather than "post_id".
        map.put("id", post_id);
        mModel.deletePost(addCommonParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SimpleResult>() {
                    @Override
                    public void accept(SimpleResult result) throws Exception {
                        // Only the integer code reaches the view, paired with the position
                        // captured at call time.
                        mRootView.onPostDeleted(result.getCode(), position);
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
        // The base teardown runs before the four references are cleared.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.cacheManager = null;
        this.application = null;
    }


}
