/*
 * Screen callbacks for a single topic page. They cover the subject, a page of comments with its
 * page number, a praise result, an upload result, errors, stopping the refresh and an empty-login
 * state. showEmpty and showSubjectResult are extra names that forward unchanged.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

public interface SingleInfoTopicView extends IView {

    void hideRefresh();

    void showError(String msg);

    void onEmptyLogin();

    void showPraise(InfoTopicPraiseResult data);

    void showUpload(UploadResult data);

    void showSubject(XjhuiSubjectResult data);

    void showComments(CommentListResult data, int pageNum);

    /** The name some callers use for {@link #onEmptyLogin}. */
    default void showEmpty() {
        // showEmpty calls onEmptyLogin, so an empty page and an empty login share one handler.
        onEmptyLogin();
    }

    /** The name some callers use for {@link #showSubject}. */
    default void showSubjectResult(XjhuiSubjectResult data) {
        showSubject(data);
    }
}
