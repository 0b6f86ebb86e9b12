package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseDataResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of EarningsPresenter: the requests EarningsModel makes.
 */
public interface EarningsContract extends IModel {

    Observable<BaseDataResult> validatePromoter(HashMap map);

    /** The name some callers use for {@link #validatePromoter}. */
    default Observable<BaseDataResult> queryMyUser(HashMap map) {
        return validatePromoter(map);
    }
}
