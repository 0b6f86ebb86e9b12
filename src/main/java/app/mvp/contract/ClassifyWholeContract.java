package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ClassifyTagListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of ClassifyWholePresenter: the requests ClassifyWholeModel makes.
 */
public interface ClassifyWholeContract extends IModel {

    Observable<ClassifyTagListResult> classifyTagList(HashMap map);

    /** The name some callers use for {@link #classifyTagList}. */
    default Observable<ClassifyTagListResult> requestOrderQuery(HashMap map) {
        return classifyTagList(map);
    }
}
