/*
 * Loads pages of the comments a given user has published and hands them to the view.
 * loadUserComments sends user_id, start and a page size of 20 plus the shared parameters, and
 * fetches on the IO scheduler. On the main thread it decides whether to show the page or report
 * that there is no more data. The subscription is passed to addDisposable, and any error is
 * reported through showError with a fixed message.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssuePublishCommentContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentPublishItem;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class IssuePublishCommentPresenter extends BasePresenter<IssuePublishCommentContract.IssuePublishCommentModelContract, IssuePublishCommentContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IssuePublishCommentPresenter(IssuePublishCommentContract.IssuePublishCommentModelContract model, IssuePublishCommentContract.View2 rootView) {
        super(model, rootView);
    }

        public void loadUserComments(final int uid, final int start, final boolean isLoadmore) {
            // 封装请求参数
            Map<String, Object> params = new HashMap<>();
            params.put("user_id",uid);
            params.put("start",start);
            // The page size is 20, and start comes from the caller unchanged.
            params.put("count",20);

            // 发起网络请求
            addDisposable(model.getUserComments(addCommonParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommentPublishItem>() {
                        @Override
                        public void accept(CommentPublishItem result) throws Exception {
                            onCommentsLoaded(result);
                        }
                        public void onCommentsLoaded(CommentPublishItem result) throws Exception {
                            // 更新UI
                            // 评论列表不为空，或者不是加载更多时，刷新列表
                            if (result.getComments() != null && result.getComments().size() != 0 || !isLoadmore) {
                                // && binds before ||, so a first load shows even an empty list,
                                // while a load-more page is shown only when it has comments. For
                                // example, isLoadmore true with zero comments goes to
                                // showNoMoreData.
                                rootView.showComments(result, isLoadmore);
                            } else {
                                // 否则，提示没有更多数据
                                rootView.showNoMoreData();
                            }
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onCommentsError(throwable);
                        }
                        public void onCommentsError(Throwable throwable) throws Exception {
                            // 显示错误UI
                            rootView.showError("错误");
                        }
                    }));

        }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the four references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
