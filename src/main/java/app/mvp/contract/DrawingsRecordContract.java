package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.DrawingsRecordResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of DrawingsRecordPresenter: the requests DrawingsRecordModel makes.
 */
public interface DrawingsRecordContract extends IModel {

    Observable syncUserInfo(HashMap map);

    Observable<DrawingsRecordResult> pageExtendWithdrawal(HashMap map);

    /** The name some callers use for {@link #syncUserInfo}. */
    default Observable getUserInfo(HashMap map) {
        return syncUserInfo(map);
    }

    /** The name some callers use for {@link #pageExtendWithdrawal}. */
    default Observable<DrawingsRecordResult> requestCouponB(HashMap map) {
        return pageExtendWithdrawal(map);
    }
}
