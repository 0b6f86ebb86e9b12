package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.buff.mvp.model.entity.BuyRecordDetailResult;
import com.dalsalor.buff.mvp.model.entity.DownLoadObject;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of BuyRecordDetailPresenter: the requests BuyRecordDetailModel makes.
 */
public interface BuyRecordDetailContract extends IModel {

    Observable<DownLoadObject> requestRoleTradeList(HashMap hashMap);

    Observable<BaseIntResult> requestRoleTradeDetail(HashMap hashMap);

    Observable<BaseResult> requestRoleTradeStatus(HashMap hashMap);

    Observable<OrderPayResult> requestRoleTradeCancel(HashMap hashMap);

    Observable<BuyRecordDetailResult> requestRoleTradeSubmit(HashMap hashMap);

    /** The name some callers use for {@link #requestRoleTradeStatus}. */
    default Observable<BaseResult> cancelOrder(HashMap hashMap) {
        return requestRoleTradeStatus(hashMap);
    }

    /** The name some callers use for {@link #requestRoleTradeList}. */
    default Observable<DownLoadObject> getDownloadInfo(HashMap hashMap) {
        return requestRoleTradeList(hashMap);
    }

    /** The name some callers use for {@link #requestRoleTradeDetail}. */
    default Observable<BaseIntResult> getPayConfig(HashMap hashMap) {
        return requestRoleTradeDetail(hashMap);
    }
}
