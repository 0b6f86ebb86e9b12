/*
 * Loads pages of reply comments and passes each page to the view. loadReplies sends type_id 2, the
 * caller's start and a page size of 20, with every other parameter coming from addCommonParams, so
 * no user id is set here. The request runs on the IO scheduler. On the main thread the result is
 * either shown or turned into a no-more-data notice, depending on getDatas and isLoadMore. Errors
 * go to showError with a fixed message, and nothing is retried.
 */
package com.dalsalor.buff.mvp.presenter;

import com.dalsalor.compat_component.mvp.presenter.BasePresenter;
import android.app.Application;

import com.dalsalor.buff.mvp.contract.IssueReplyCommentContract;
import com.dalsalor.buff.mvp.model.entity.Issue.CommentReplyItem;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class IssueReplyCommentPresenter extends BasePresenter<IssueReplyCommentContract.IssueReplyCommentModelContract, IssueReplyCommentContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IssueReplyCommentPresenter(IssueReplyCommentContract.IssueReplyCommentModelContract model, IssueReplyCommentContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadReplies(String start, final boolean isLoadMore) {
            // 封装请求参数
            Map<String, Object> params = new HashMap<>();
            // type_id is fixed at 2 for every request from this presenter. start is a String here,
            // unlike the int offset used for published comments.
            params.put("type_id", 2);
            params.put("start", start);
            params.put("count", 20);

            // 发起网络请求
            model.getReplyComments(addCommonParams(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<CommentReplyItem>() {
                        @Override
                        public void accept(CommentReplyItem result) throws Exception {
                            onRepliesLoaded(result);
                        }
                        public void onRepliesLoaded(CommentReplyItem result) throws Exception {
                            // 更新UI
                            // 评论列表不为空，或者不是加载更多时，刷新列表
                            if (result.getDatas() != null && result.getDatas().size() != 0 || !isLoadMore) {
                                // As in the other list presenters, an empty load-more page means
                                // showNoMoreData, while an empty first page still goes to
                                // showReplies.
                                rootView.showReplies(result, isLoadMore);
                            } else {
                                // 否则，提示没有更多数据
                                rootView.showNoMoreData();
                            }
                        }
                    },new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            onRepliesError(throwable);
                        }
                        public void onRepliesError(Throwable throwable) throws Exception {
                            // 显示错误UI
                            rootView.showError("错误");
                        }
                    });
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
