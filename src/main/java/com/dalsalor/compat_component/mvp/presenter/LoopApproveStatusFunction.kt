package com.dalsalor.compat_component.mvp.presenter

import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import sc.q_2

internal class LoopApproveStatusFunction(
    private val presenter: PlatformBalanceBindUserPresenter,
    private val map: MutableMap<String, Any>
) : (Long) -> q_2<out BaseDataModel<ApproveIDCardImageResult>>? {
    /**
     * t is ignored; each call adds the common params into the same shared map again before
     * uploading.
     */
    override fun invoke(t: Long): q_2<out BaseDataModel<ApproveIDCardImageResult>>? {
        // Returns null instead of a request once the presenter has no model.
        val approveModel = presenter.mModel ?: return null
        BasePresenter.addCommonParams(map)
        return approveModel.uploadIdCardImage(map)
    }
}
