package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;
import io.reactivex.Observable;

/**
 * Model for order creation, payment channels and order status.
 */
public interface OrderModel3 extends IModel {
    /**
     * This is the only method here with a typed Map<String,Object>. The other methods take raw
     * HashMaps whose contents go unchecked.
     */
    Observable<CreateOrderResult> createOrder(Map<String,Object> params);

    Observable getPayChannels(HashMap params);

    Observable getOrderDetail(HashMap params);

    Observable getOrderStatus(HashMap params);

    Observable getOrderList(HashMap params);
}
