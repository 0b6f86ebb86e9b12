/*
 * Loads one page of comment list data through getFeedbackList and routes the PublishCommentResult
 * to the view. The request is built from the paging parameters plus the shared parameters, runs on
 * the io scheduler and is observed on the main thread. The result code and the page number
 * together choose which view callback receives the data.
 */
package com.dalsalor.compat_component.mvp.presenter;

import app.mvp.contract.PublishCommentContract;
import app.mvp.contract.PublishCommentView;

import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;

import java.util.HashMap;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class PublishCommentPresenter extends BasePresenter<PublishCommentContract, PublishCommentView> {
    
    
    public PublishCommentPresenter(PublishCommentContract model, PublishCommentView view) {
        super(model, view);
    }

    /**
     * 分页加载评论列表
     */
    public final void loadCommentList(final int pageNo, int pageSize) {
        HashMap<String, Object> queries = new HashMap<>();
        android.support.v4.media.a_2.q(pageNo, queries, "pageNo", pageSize, "pageSize");

        BasePresenter.addCommonParams(queries);
        android.support.v4.media.a_2.o(2, 0, model.getFeedbackList(queries)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()))
                .subscribe((Consumer) o -> {
                    PublishCommentResult result = (PublishCommentResult) o;
                    if (result.getCode() == 0) {
                        // With code 0, pages after the first go to onPublishSuccess, and pageNo 1
                        // or lower goes to showCommentDraft. For example, pageNo 2 calls
                        // onPublishSuccess and pageNo 1 calls showCommentDraft.
                        if (pageNo > 1) {
                            view.onPublishSuccess(result);
                        } else {
                            view.showCommentDraft(result);
                        }
                        return;
                    }

                    // Code 1001 only signals onRequestComplete; every other nonzero code shows the
                    // result's message.
                    if (result.getCode() == 1001) {
                        view.onRequestComplete();
                    } else {
                        view.showError(result.getMessage());
                    }

                }, throwable -> {
                    
                    // The failure path skips the view when it is null; otherwise it shows a fixed
                    // network-error text.
                    if (view != null) 
                        view.showError("网络异常");
                    
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        
    }
    
    
}
