/*
 * Comment publishing callbacks: a fetched PublishCommentResult, the same type again on publish
 * success, an upload result, error text, and two end signals, onRequestComplete and
 * onSubmitFinished.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.PublishCommentResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.jess.arms.mvp.IView;

public interface PublishCommentView extends IView {

    void showError(String message);

    void onRequestComplete();

    void showCommentDraft(PublishCommentResult result);

    void onPublishSuccess(PublishCommentResult result);

    void showUploadResult(UploadResult result);

    void onSubmitFinished();
}
