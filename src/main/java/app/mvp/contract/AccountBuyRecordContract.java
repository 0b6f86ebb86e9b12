package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.AccountBuyRecordResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of AccountBuyRecourdPresenter: the requests AccountBuyRecourdModel makes.
 */
public interface AccountBuyRecordContract extends IModel {

    Observable<AccountBuyRecordResult> requestTradeA(HashMap hashMap);

    Observable<BaseIntResult> requestTradeB(HashMap hashMap);

    Observable<OrderPayResult> requestTradeC(HashMap hashMap);

    Observable<BaseResult> requestTradeD(HashMap hashMap);

    /** The name some callers use for {@link #requestTradeB}. */
    default Observable<BaseIntResult> getPayInfo(HashMap hashMap) {
        return requestTradeB(hashMap);
    }

    /** The name some callers use for {@link #requestTradeD}. */
    default Observable<BaseResult> requestRecord(HashMap hashMap) {
        return requestTradeD(hashMap);
    }
}
