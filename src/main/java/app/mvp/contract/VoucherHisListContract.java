package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.VoucherHisListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of VoucherHisListPresenter: the requests VoucherHisListModel makes.
 */
public interface VoucherHisListContract extends IModel {

    Observable<VoucherHisListResult> getVoucherHisList2(HashMap map);

    /** The name some callers use for {@link #getVoucherHisList2}. */
    default Observable<VoucherHisListResult> requestPopupList(HashMap map) {
        return getVoucherHisList2(map);
    }
}
