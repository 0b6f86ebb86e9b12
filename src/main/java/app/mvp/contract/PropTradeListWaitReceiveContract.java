package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeListWaitReceivePresenter: the requests PropTradeListWaitReceiveModel makes.
 */
public interface PropTradeListWaitReceiveContract extends IModel {

    Observable<BaseResult> confirmPropGoodsOrder(HashMap map);

    Observable<BaseResult> cancelPropGoodsOrder(HashMap map);

    Observable<PropJudgerOrderResult> getPropJudgerOrder(HashMap map);

    Observable<PropTradeListResult> getPropTradeList(HashMap map);

    /** The name some callers use for {@link #cancelPropGoodsOrder}. */
    default Observable<BaseResult> cancelOrder(HashMap map) {
        return cancelPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #getPropJudgerOrder}. */
    default Observable<PropJudgerOrderResult> completeOrder(HashMap map) {
        return getPropJudgerOrder(map);
    }

    /** The name some callers use for {@link #confirmPropGoodsOrder}. */
    default Observable<BaseResult> queryShopInfo(HashMap map) {
        return confirmPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #getPropTradeList}. */
    default Observable<PropTradeListResult> queryShopOrder(HashMap map) {
        return getPropTradeList(map);
    }
}
