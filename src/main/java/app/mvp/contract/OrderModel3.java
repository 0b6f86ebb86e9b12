package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.jess.arms.mvp.IModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Model for order creation, payment channels and order status.
 */
public interface OrderModel3 extends IModel {
    /**
     * This is the only method here with a typed Map<String,Object>. The other methods take raw
     * HashMaps whose contents go unchecked.
     */
    sc.l_2<CreateOrderResult> createOrder(Map<String,Object> params);

    sc.l_2 getPayChannels(HashMap params);

    sc.l_2 getOrderDetail(HashMap params);

    sc.l_2 getOrderStatus(HashMap params);

    sc.l_2 getOrderList(HashMap params);
}
