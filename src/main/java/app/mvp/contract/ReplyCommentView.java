package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ReplyCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

/**
 * The two reply callbacks take the same type and differ only by their suffix letter.
 */
public interface ReplyCommentView extends IView {

    void showCommentError(String message);

    void showCommentLoading();

    void hideCommentLoading();

    void showCommentReplyA(ReplyCommentResult replyCommentResult);

    void showCommentReplyB(ReplyCommentResult replyCommentResult);

    /**
     * Upload results come back separately from reply results.
     */
    void showUploadResult(UploadResult uploadResult);

    /** The name some callers use for {@link #showCommentLoading} (which handles an expired login). */
    default void onLoginExpired() {
        showCommentLoading();
    }

    /** The name some callers use for {@link #hideCommentLoading}. */
    default void onRequestSuccess() {
        hideCommentLoading();
    }

    /** The name some callers use for {@link #showCommentError}. */
    default void showError(String message) {
        showCommentError(message);
    }
}
