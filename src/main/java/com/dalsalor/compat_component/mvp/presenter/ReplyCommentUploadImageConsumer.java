package com.dalsalor.compat_component.mvp.presenter;

import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import app.mvp.contract.ReplyCommentView;
import io.reactivex.functions.Consumer;

/**
 * 回复评论结果的消费者
 */
public final class ReplyCommentUploadImageConsumer implements Consumer {
    public final ReplyCommentPresenter presenter;

    public ReplyCommentUploadImageConsumer(ReplyCommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        UploadResult uploadResult = (UploadResult) o;
        // Code 0 passes the result to showUploadResult. Any other code shows the result's message
        // through showCommentError, and rootView must be a ReplyCommentView.
        if (uploadResult.getCode() == 0){
            presenter.rootView.showUploadResult(uploadResult);
        }else{
            presenter.rootView.showCommentError(uploadResult.getMessage());
        }
    }
}
