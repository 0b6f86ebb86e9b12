package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseStringResult;
import com.dalsalor.compat_component.mvp.model.entity.SelectCouponResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VoucherSelectListPresenter: the requests VoucherSelectListModel makes.
 */
public interface VoucherSelectListContract extends IModel {

    Observable<SelectCouponResult> getCoupon2(HashMap map);

    Observable<BaseStringResult> getNotApplicableGame2(HashMap map);

    /** The name some callers use for {@link #getCoupon2}. */
    default Observable<SelectCouponResult> queryCoupon(HashMap map) {
        return getCoupon2(map);
    }
}
