/*
 * Loads a page of comment replies and sends the reply to a different view callback depending on
 * its result code.
 */
package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;

import java.util.HashMap;

import app.mvp.contract.ReplyCommentView;
import app.mvp.contract.ReplyCommentContract;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 评论回复
 */
public class ReplyCommentPresenter extends BasePresenter<ReplyCommentContract, ReplyCommentView> {
    public ReplyCommentPresenter(ReplyCommentContract model, ReplyCommentView rootView) {
        super(model, rootView);
    }

    /**
     * 加载回复列表
     */
    public final void loadReplies(int pageNo, int pageSize) {
        HashMap<String, Object> params = new HashMap<>();
        // pageNo and pageSize are handed to a_2.q together with their key names and the map,
        // before addCommonParams sees the map.
        android.support.v4.media.a_2.q(pageNo, params, "pageNo", pageSize, "pageSize");
        addCommonParams(params);
        android.support.v4.media.a_2.o(2, 0,
                mModel.requestUploadParams(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(o -> {
                    ReplyCommentResult result = o;
                    // A null result is dropped without any view call. Code 0 with pageNo 2 or more
                    // goes to showCommentReplyA, and code 0 with pageNo 1 or less goes to
                    // showCommentReplyB. Code 1001 goes to showCommentLoading, and any other code
                    // shows the server message through showCommentError.
                    if (result != null) {
                        if (result.getCode() == 0) {
                            if (pageNo > 1) {
                                mRootView.showCommentReplyA(result);
                            } else {
                                mRootView.showCommentReplyB(result);
                            }
                        } else if (result.getCode() == 1001) {
                            mRootView.showCommentLoading();
                        } else {
                            mRootView.showCommentError(result.getMessage());
                        }
                    }
                }, throwable -> {
                    // Network failures reuse showCommentError with fixed text, guarded because the
                    // view can be null when the error arrives.
                    if (mRootView != null) {
                        mRootView.showCommentError("网络异常");
                    }
                });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
