package app.mvp.contract;

import com.dalsalor.buff.mvp.model.entity.LimitTimeDiscountResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of LimitTimeDiscountPresenter: the requests LimitTimeDiscountModel makes.
 */
public interface LimitTimeDiscountContract extends IModel {

    Observable<LimitTimeDiscountResult> getDiscountActivityById2(HashMap map);

    /** The name some callers use for {@link #getDiscountActivityById2}. */
    default Observable<LimitTimeDiscountResult> getLimitTimeDiscount(HashMap map) {
        return getDiscountActivityById2(map);
    }
}
