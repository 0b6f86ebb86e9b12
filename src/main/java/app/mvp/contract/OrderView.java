package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IView;

/**
 * Each response type has its own callback, and loading is shown and hidden through separate calls.
 */
public interface OrderView extends IView {
    void showCreateOrder(CreateOrderResult result);

    void showOrderBase(BaseResult baseResult);

    void showOrderInt(BaseIntResult baseIntResult);

    void showSeeProp(SeePropResult result);

    /**
     * 最近登录过的小号
     */
    void showPropLately(PropLatelySerRoleResult propLatelySerRoleResult);

    /**
     * Errors arrive as a message string only, without the failed request.
     */
    void showOrderError(String errorInfo);

    void hideOrderLoading();

    void showOrderLoading();

    /**
     * Payment results come separately from order creation in showCreateOrder.
     */
    void showOrderPay(OrderPayResult result);
}
