package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeListWaitPayPresenter: the requests PropTradeListWaitPayModel makes.
 */
public interface PropTradeListWaitPayContract extends IModel {

    Observable<BaseIntResult> selectPayChannel(HashMap map);

    Observable<BaseResult> confirmPropGoodsOrder(HashMap map);

    Observable<BaseResult> cancelPropGoodsOrder(HashMap map);

    Observable<PropJudgerOrderResult> getPropJudgerOrder(HashMap map);

    Observable<PropTradeListResult> getPropTradeList(HashMap map);

    Observable<OrderPayResult> pay_prop_goods_order(HashMap map);

    /** The name some callers use for {@link #cancelPropGoodsOrder}. */
    default Observable<BaseResult> cancelOrder(HashMap map) {
        return cancelPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #getPropJudgerOrder}. */
    default Observable<PropJudgerOrderResult> completeOrder(HashMap map) {
        return getPropJudgerOrder(map);
    }

    /** The name some callers use for {@link #selectPayChannel}. */
    default Observable<BaseIntResult> getPayChannel(HashMap map) {
        return selectPayChannel(map);
    }

    /** The name some callers use for {@link #confirmPropGoodsOrder}. */
    default Observable<BaseResult> queryGameDetail(HashMap map) {
        return confirmPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #getPropTradeList}. */
    default Observable<PropTradeListResult> queryGameGifts(HashMap map) {
        return getPropTradeList(map);
    }

    /** The name some callers use for {@link #pay_prop_goods_order}. */
    default Observable<OrderPayResult> queryGameRank(HashMap map) {
        return pay_prop_goods_order(map);
    }
}
