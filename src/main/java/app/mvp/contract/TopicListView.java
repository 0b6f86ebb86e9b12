/*
 * Topic list callbacks: a first page, more pages, error text and a load-finished signal.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.mvp.IView;

public interface TopicListView extends IView {

    void showMoreTopics(TopicListResult topicListResult);

    void showError(String msg);

    void showTopicList(TopicListResult topicListResult);

    void onLoadFinished();
}
