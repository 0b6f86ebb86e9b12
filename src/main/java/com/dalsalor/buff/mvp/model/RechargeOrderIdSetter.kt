/*
 * Map function that stamps the queried order number onto a recharge status result.
 */
package com.dalsalor.buff.mvp.model

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceTurnoverResult
import io.reactivex.functions.Function

/** Copies the order number onto the recharge status result. */
internal class RechargeOrderIdSetter(private val orderNo: String) : Function<BaseDataModel<PlatformBalanceTurnoverResult>, BaseDataModel<PlatformBalanceTurnoverResult>> {
    /**
     * Mutates the result in place and returns the same instance; null data is left untouched.
     */
    override fun apply(it: BaseDataModel<PlatformBalanceTurnoverResult>): BaseDataModel<PlatformBalanceTurnoverResult> {
        it.data?.orderId = orderNo

        return it
    }
}
