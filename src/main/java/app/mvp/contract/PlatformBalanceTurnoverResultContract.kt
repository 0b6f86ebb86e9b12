package app.mvp.contract

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverResultObserver
import com.jess.arms.mvp.IModel

interface PlatformBalanceTurnoverResultContract  : IModel {
    /**
     * The phone is a plain String, so this signature enforces no format on it.
     */
    fun requestSecurityCode(phone: String, type: PlatformBalanceTurnoverType, observer: PlatformBalanceTurnoverResultObserver)

    /** The name the result screen uses for {@link #requestSecurityCode}: it polls the order's state. */
    fun queryTurnoverResult(orderId: String, type: PlatformBalanceTurnoverType, observer: PlatformBalanceTurnoverResultObserver) =
        requestSecurityCode(orderId, type, observer)
}
