/*
 * Implements a function from Long to an observable source. Each call adds the common params to the
 * shared map and returns the model's uploadIdCardImage request for that map.
 */
package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import io.reactivex.ObservableSource

internal class LoopApproveStatusFunction(
    private val presenter: PlatformBalanceBindUserPresenter,
    private val map: MutableMap<String, Any>
) : (Long) -> ObservableSource<out BaseDataModel<ApproveIDCardImageResult>>? {
    override fun invoke(t: Long): ObservableSource<out BaseDataModel<ApproveIDCardImageResult>>? {
        // Yields null, with no request, when the presenter has no model.
        val approveModel = presenter.mModel ?: return null
        // The map is the one passed to the constructor and is reused, so every call writes the
        // common params into the same map again.
        BasePresenter.addCommonParams(map)
        return approveModel.uploadIdCardImage(map)
    }
}
