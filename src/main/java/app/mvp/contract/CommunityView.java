package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for a community subject with comments, praise, upload, empty and refresh states.
 */
public interface CommunityView extends IView {
    void showSubject(XjhuiSubjectResult xjhuiSubjectResult);

    /**
     * The int ratio is passed alongside the comments and is not part of the result object.
     */
    void showComments(CommentListResult xjhuiCommentResult, int ratio);

    void showPraise(InfoTopicPraiseResult infoTopicPraiseResult);

    void showError(String msg);

    void hideLoading();

    void showUpload(UploadResult uploadResult);

    /**
     * Empty state has its own call, apart from showComments.
     */
    void showEmpty();

    /**
     * Ends a refresh indicator independently of hideLoading.
     */
    void hideRefresh();
}
