package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CouponListResult;
import com.dalsalor.compat_component.mvp.model.entity.GetCouponReturnResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of NewCouponActPresenter: the requests NewCouponActModel makes.
 */
public interface NewCouponActContract extends IModel {

    Observable<GetCouponReturnResult> gameInfoGetCoupon(HashMap map);

    Observable<CouponListResult> getCouponList(HashMap map);

    /** The name some callers use for {@link #gameInfoGetCoupon}. */
    default Observable<GetCouponReturnResult> requestAccountA(HashMap map) {
        return gameInfoGetCoupon(map);
    }

    /** The name some callers use for {@link #getCouponList}. */
    default Observable<CouponListResult> requestAccountB(HashMap map) {
        return getCouponList(map);
    }
}
