package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.GetLateDownResult;
import com.dalsalor.buff.mvp.model.entity.RechargePlatformListResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeSearchResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RechargeGameSearchPresenter: the requests RechargeGameSearchModel makes.
 */
public interface RechargeGameSearchContract extends IModel {

    Observable<GetLateDownResult> getLateDown(HashMap hashMap);

    Observable<RechargeSearchResult> getRechargeSearchList(HashMap hashMap);

    Observable<RechargePlatformListResult> getPlatformList(HashMap hashMap);

    /** The name some callers use for {@link #getPlatformList}. */
    default Observable<RechargePlatformListResult> getRechargePlatformList(HashMap hashMap) {
        return getPlatformList(hashMap);
    }

    /** The name some callers use for {@link #getRechargeSearchList}. */
    default Observable<RechargeSearchResult> queryTradeList(HashMap hashMap) {
        return getRechargeSearchList(hashMap);
    }

    /** The name some callers use for {@link #getLateDown}. */
    default Observable<GetLateDownResult> queryTradeStatus(HashMap hashMap) {
        return getLateDown(hashMap);
    }
}
