package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IModel;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Model contract of PropTradeConfirmPresenter: the requests PropTradeConfirmModel makes.
 */
public interface PropTradeConfirmContract extends IModel {

    Observable<SeePropResult> getSeeProp(HashMap map);

    Observable<PropLatelySerRoleResult> getPropLatelySerRole(HashMap map);

    Observable<CreateOrderResult> generate_prop_goods_order(HashMap map);

    Observable<BaseIntResult> selectPayChannel(HashMap map);

    Observable<BaseResult> verifiedName(HashMap map);

    Observable<OrderPayResult> pay_prop_goods_order(HashMap map);

    /** The name some callers use for {@link #generate_prop_goods_order}. */
    default Observable<CreateOrderResult> createOrder(HashMap map) {
        return generate_prop_goods_order(map);
    }

    /** The name some callers use for {@link #selectPayChannel}. */
    default Observable<BaseIntResult> getAppUserBalance(HashMap map) {
        return selectPayChannel(map);
    }

    /** The name some callers use for {@link #pay_prop_goods_order}. */
    default Observable<OrderPayResult> requestGameF(HashMap map) {
        return pay_prop_goods_order(map);
    }

    /** The name some callers use for {@link #verifiedName}. */
    default Observable<BaseResult> verifyIdentity(HashMap map) {
        return verifiedName(map);
    }
}
