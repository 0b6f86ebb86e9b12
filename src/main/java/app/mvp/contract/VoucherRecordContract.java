package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherRecordListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VoucherRecordPresenter: the requests VoucherRecordModel makes.
 */
public interface VoucherRecordContract extends IModel {

    Observable<VoucherRecordListResult> getCouponRecordList2(HashMap map);

    /** The name some callers use for {@link #getCouponRecordList2}. */
    default Observable<VoucherRecordListResult> requestReport(HashMap map) {
        return getCouponRecordList2(map);
    }
}
