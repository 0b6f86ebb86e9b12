package com.dalsalor.buff.core.contract;

import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import io.reactivex.Observable;
import java.util.Map;

/**
 * Contract of TopicList: its model and view interfaces.
 */
public interface TopicListContract {
    /**
     * Model contract of TopicListPresenter: the requests its model implements; the presenter's
     * other names for them delegate.
     */
    interface Model extends IModel {
        Observable<TopicListResult> getTopicList(Map<String, Object> map);
    }

    /**
     * View contract of TopicListPresenter: what its screen implements; the presenter's other names
     * for those methods delegate.
     */
    interface View extends IView {
        void showNextPage(TopicListResult result);
        void showTopicList(TopicListResult result);
        void onLoginExpired();

        default void onMoreTopicsLoaded(TopicListResult result) {
            showNextPage(result);
        }

        default void onTopicsLoaded(TopicListResult result) {
            showTopicList(result);
        }

        default void onNotLogin() {
            onLoginExpired();
        }

        default void showError(String message) {
            showMessage(message);
        }
    }
}
