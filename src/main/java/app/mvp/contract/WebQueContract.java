package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CommonProblemResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of WebQuePresenter: the requests WebQueModel makes.
 */
public interface WebQueContract extends IModel {

    Observable<CommonProblemResult> commonProblem2(HashMap params);

    /** The name some callers use for {@link #commonProblem2}. */
    default Observable<CommonProblemResult> getProblemDetail(HashMap params) {
        return commonProblem2(params);
    }
}
