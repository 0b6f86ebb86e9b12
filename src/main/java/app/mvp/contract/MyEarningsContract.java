package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetEarningsNumResult;
import com.dalsalor.buff.mvp.model.entity.GetEarningsResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model for month card detail and renewal lookups.
 */
public interface MyEarningsContract extends IModel {

    Observable<GetEarningsResult> pageextendprofit(HashMap map);

    Observable<GetEarningsNumResult> extendprofit(HashMap map);

    /** The name some callers use for {@link #pageextendprofit}. */
    default Observable<GetEarningsResult> getMonthCardDetail(HashMap map) {
        return pageextendprofit(map);
    }

    /** The name some callers use for {@link #extendprofit}. */
    default Observable<GetEarningsNumResult> getMonthCardRenewal(HashMap map) {
        return extendprofit(map);
    }
}
