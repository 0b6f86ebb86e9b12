package contract;

import com.dalsalor.compat_component.mvp.model.entity.NumResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of UserPresenter: the requests UserModel makes.
 */
public interface UserModelContract extends IModel {

    Observable getUserInfo(HashMap params);

    Observable<NumResult> getMessageNum(HashMap params);

    Observable<NumResult> getCouponNum(HashMap params);

    /** The name some callers use for {@link #getCouponNum}. */
    default Observable<NumResult> getDiscountLingquNum(HashMap params) {
        return getCouponNum(params);
    }

    /** The name some callers use for {@link #getMessageNum}. */
    default Observable<NumResult> getGiftNewshardNum(HashMap params) {
        return getMessageNum(params);
    }
}
