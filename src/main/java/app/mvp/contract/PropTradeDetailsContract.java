package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.buff.mvp.model.entity.PropDetailsResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeDetailsPresenter: the requests PropTradeDetailsModel makes.
 */
public interface PropTradeDetailsContract extends IModel {

    Observable<PropDetailsResult> getPropDetails(HashMap map);

    Observable<BaseIntResult> selectPayChannel(HashMap map);

    Observable<BaseResult> confirmPropGoodsOrder(HashMap map);

    Observable<BaseResult> cancelPropGoodsOrder(HashMap map);

    Observable<PropJudgerOrderResult> getPropJudgerOrder(HashMap map);

    Observable<OrderPayResult> pay_prop_goods_order(HashMap map);

    Observable<BaseResult> check_prop_goods_sale(HashMap map);

    /** The name some callers use for {@link #selectPayChannel}. */
    default Observable<BaseIntResult> getBalance(HashMap map) {
        return selectPayChannel(map);
    }

    /** The name some callers use for {@link #getPropJudgerOrder}. */
    default Observable<PropJudgerOrderResult> propJudgerOrder(HashMap map) {
        return getPropJudgerOrder(map);
    }

    /** The name some callers use for {@link #getPropDetails}. */
    default Observable<PropDetailsResult> requestAccountC(HashMap map) {
        return getPropDetails(map);
    }

    /** The name some callers use for {@link #confirmPropGoodsOrder}. */
    default Observable<BaseResult> requestAccountE(HashMap map) {
        return confirmPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #pay_prop_goods_order}. */
    default Observable<OrderPayResult> requestAccountH(HashMap map) {
        return pay_prop_goods_order(map);
    }

    /** The name some callers use for {@link #check_prop_goods_sale}. */
    default Observable<BaseResult> requestAccountI(HashMap map) {
        return check_prop_goods_sale(map);
    }
}
