package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.ComQueResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of ComQuePresenter: the requests ComQueModel makes.
 */
public interface ComQueContract extends IModel {

    Observable<ComQueResult> commonProblemList(HashMap map);

    /** The name some callers use for {@link #commonProblemList}. */
    default Observable<ComQueResult> queryList(HashMap map) {
        return commonProblemList(map);
    }
}
