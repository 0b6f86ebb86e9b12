package com.dalsalor.buff.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.Issue.PublishedPostItem;
import com.dalsalor.buff.mvp.model.entity.Issue.SimpleResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of PublishedInreview: its model and view interfaces.
 */
public interface PublishedInreviewContract {
    /**
     * Model contract of PublishedInreviewPostPresenter: the requests its model implements; the
     * presenter's other names for them delegate.
     */
    interface Model extends IModel {
        Observable<PublishedPostItem> getPublishedInreviewPostItem(Map<String, Object> map);
        Observable<SimpleResult> deleteIssue(Map<String, Object> map);

        default Observable<PublishedPostItem> getPublishedPosts(Map<String, Object> map) {
            return getPublishedInreviewPostItem(map);
        }

        default Observable<SimpleResult> deletePost(Map<String, Object> map) {
            return deleteIssue(map);
        }
    }

    /**
     * View contract of PublishedInreviewPostPresenter: what its screen implements; the presenter's
     * other names for those methods delegate.
     */
    interface View extends IView {
        void showPosts(PublishedPostItem postItem, boolean fromRefresh);
        void showNoData();
        void onDeleteResult(int code, int position);
        void showToast(String msg);

        default void showEmpty() {
            showNoData();
        }

        default void onPostDeleted(int code, int position) {
            onDeleteResult(code, position);
        }
    }
}
