package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.mvp.IView;

/**
 * View contract for topic lists with paging.
 */
public interface TopicView extends IView {
    void showError(String message);

    void showTopicList(TopicListResult result);

    /**
     * Later pages arrive here rather than through showTopicList.
     */
    void showMoreTopics(TopicListResult result);

    void onLoadFinished();

}
