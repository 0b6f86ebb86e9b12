package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.RechargeRecordResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of RechargeRecordPresenter: the requests RechargeRecordModel makes.
 */
public interface RechargeRecordContract extends IModel {

    Observable<RechargeRecordResult> getOrderList(HashMap hashMap);

    Observable<BaseIntResult> getTencentOrderAccount(HashMap hashMap);

    Observable<BaseResult> tencentAddInfo(HashMap hashMap);

    /** The name some callers use for {@link #tencentAddInfo}. */
    default Observable<BaseResult> addRechargeRecord(HashMap hashMap) {
        return tencentAddInfo(hashMap);
    }

    /** The name some callers use for {@link #getOrderList}. */
    default Observable<RechargeRecordResult> getCouponDetail(HashMap hashMap) {
        return getOrderList(hashMap);
    }

    /** The name some callers use for {@link #getTencentOrderAccount}. */
    default Observable<BaseIntResult> getCouponStatus(HashMap hashMap) {
        return getTencentOrderAccount(hashMap);
    }
}
