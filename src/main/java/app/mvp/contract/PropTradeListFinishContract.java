package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.PropJudgerOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.PropTradeListResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeListFinishPresenter: the requests PropTradeListFinishModel makes.
 */
public interface PropTradeListFinishContract extends IModel {

    Observable<BaseResult> confirmPropGoodsOrder(HashMap map);

    Observable<BaseResult> cancelPropGoodsOrder(HashMap map);

    Observable<PropJudgerOrderResult> getPropJudgerOrder(HashMap map);

    Observable<PropTradeListResult> getPropTradeList(HashMap map);

    Observable<BaseResult> check_prop_goods_sale(HashMap map);

    /** The name some callers use for {@link #cancelPropGoodsOrder}. */
    default Observable<BaseResult> cancelOrder(HashMap map) {
        return cancelPropGoodsOrder(map);
    }

    /** The name some callers use for {@link #check_prop_goods_sale}. */
    default Observable<BaseResult> checkGoods(HashMap map) {
        return check_prop_goods_sale(map);
    }

    /** The name some callers use for {@link #getPropJudgerOrder}. */
    default Observable<PropJudgerOrderResult> completeOrder(HashMap map) {
        return getPropJudgerOrder(map);
    }

    /** The name some callers use for {@link #getPropTradeList}. */
    default Observable<PropTradeListResult> requestAccountCancel(HashMap map) {
        return getPropTradeList(map);
    }

    /** The name some callers use for {@link #confirmPropGoodsOrder}. */
    default Observable<BaseResult> requestAccountList(HashMap map) {
        return confirmPropGoodsOrder(map);
    }
}
