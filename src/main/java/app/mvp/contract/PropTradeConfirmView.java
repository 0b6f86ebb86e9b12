/*
 * Screen contract for confirming a prop purchase. It has callbacks for the prop details, the
 * recently used roles, the created order, the payment result, an int result and a base result,
 * plus loading and error states.
 */
package app.mvp.contract;

import com.dalsalor.compat_component.mvp.model.entity.BaseIntResult;
import com.dalsalor.compat_component.mvp.model.entity.BaseResult;
import com.dalsalor.compat_component.mvp.model.entity.CreateOrderResult;
import com.dalsalor.compat_component.mvp.model.entity.OrderPayResult;
import com.dalsalor.compat_component.mvp.model.entity.PropLatelySerRoleResult;
import com.dalsalor.compat_component.mvp.model.entity.SeePropResult;
import com.jess.arms.mvp.IView;

public interface PropTradeConfirmView extends IView {

    void showSeeProp(SeePropResult seePropResult);

    /**
     * 最近登录过的小号
     */
    void showPropLately(PropLatelySerRoleResult propLatelySerRoleResult);

    void showCreateOrder(CreateOrderResult createOrderResult);

    void showOrderPay(OrderPayResult orderPayResult);

    void showOrderError(String msg);

    void showOrderLoading();

    /**
     * Also reached through showIntResult, so both names run this one implementation.
     */
    void showOrderInt(BaseIntResult baseResult);

    void showOrderBase(BaseResult baseResult);

    void hideOrderLoading();

    /** The name some callers use for {@link #hideOrderLoading}. */
    default void hideProgress() {
        // hideProgress, showError and showIntResult each forward to an abstract method.
        // Implementers override only the abstract methods, and both names of each pair reach the
        // same code.
        hideOrderLoading();
    }

    /** The name some callers use for {@link #showOrderError}. */
    default void showError(String msg) {
        showOrderError(msg);
    }

    /** The name some callers use for {@link #showOrderInt}. */
    default void showIntResult(BaseIntResult baseResult) {
        showOrderInt(baseResult);
    }
}
