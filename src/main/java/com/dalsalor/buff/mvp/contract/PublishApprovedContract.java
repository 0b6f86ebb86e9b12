package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of PublishApproved: its model and view interfaces.
 */
public interface PublishApprovedContract {
    /**
     * Model contract of PublishApprovedPostPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface Model extends IModel {
        Observable<PublishedPostItem> getPublishedApprovedPostItem(Map<String, Object> map);
        Observable<SimpleResult> deleteApprovedIssue(Map<String, Object> map);

        default Observable<PublishedPostItem> getPublishedPosts(Map<String, Object> map) {
            return getPublishedApprovedPostItem(map);
        }

        default Observable<SimpleResult> deletePost(Map<String, Object> map) {
            return deleteApprovedIssue(map);
        }
    }

    /**
     * View contract of PublishApprovedPostPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface View extends IView {
        void showPosts(PublishedPostItem postItem, boolean fromRefresh);
        void showNoData();
        void onDeleteResult(SimpleResult result, int position);
        void showToast(String msg);

        default void showEmpty() {
            showNoData();
        }

        default void onPostDeleted(SimpleResult result, int position) {
            onDeleteResult(result, position);
        }
    }
}
