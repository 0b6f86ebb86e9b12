package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * The two reply callbacks take the same type and differ only by their suffix letter.
 */
public interface CommentView extends IView {
    void showCommentReplyA(ReplyCommentResult result);

    /**
     * Upload results come back separately from reply results.
     */
    void showUploadResult(UploadResult result);

    void showCommentError(String errorInfo);

    void hideCommentLoading();

    void showCommentLoading();

    void showCommentReplyB(ReplyCommentResult result);

}
