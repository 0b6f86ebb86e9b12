package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.TopicListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of TopicListPresenter: the requests TopicListModel makes.
 */
public interface TopicListContract extends IModel {

    Observable<TopicListResult> getTopicList2(HashMap map);

    /** The name some callers use for {@link #getTopicList2}. */
    default Observable<TopicListResult> fetchRecords(HashMap map) {
        return getTopicList2(map);
    }
}
