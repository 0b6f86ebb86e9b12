package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.UserRebateResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of UserRebatePresenter: the requests UserRebateModel makes.
 */
public interface UserRebateContract extends IModel {

    Observable<UserRebateResult> getUserRebate2(HashMap map);

    /** The name some callers use for {@link #getUserRebate2}. */
    default Observable<UserRebateResult> requestSearch(HashMap map) {
        return getUserRebate2(map);
    }
}
