package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CommentListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetRebateAccountResult;
import com.dalsalor.compat_component.mvp.model.entity.InfoTopicPraiseResult;
import com.dalsalor.compat_component.mvp.model.entity.UploadResult;
import com.dalsalor.compat_component.mvp.model.entity.XjhuiSubjectResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for comments: subjects, comment lists, praise, rebate accounts and uploads.
 */
public interface InfoTopicView extends IView {

    void showSubjectList(XjhuiSubjectResult result);

    /**
     * The page number comes back with the list, so the view knows which page the data fills.
     */
    void showCommentList(CommentListResult result, int commentPageNum);

    void onOperationResult(BaseResult data);

    void showPraiseResult(InfoTopicPraiseResult result);

    void showError(String message);

    void onRequestComplete();

    void showIntResult(BaseIntResult result);

    /**
     * The position identifies the list item this rebate account result belongs to.
     */
    void showRebateAccount(GetRebateAccountResult data, int rebateType);

    void showUploadResult(UploadResult result);

    void onRefreshEnd();

    /**
     * Separate end signals for load-more and refresh, so each UI indicator can be stopped on its
     * own.
     */
    void onLoadMoreEnd();

    /** An order answered 1001 (login needed): opens the login page as {@link #onLoadMoreEnd} does. */
    default void hideProgress() {
        onLoadMoreEnd();
    }

    /** A comment answered 1001: the login has expired, as {@link #onRequestComplete} handles. */
    default void onLoginExpired() {
        onRequestComplete();
    }

    /** A comment was published: {@link #onRefreshEnd} confirms it and reloads the comments. */
    default void onRequestSuccess() {
        onRefreshEnd();
    }
}
