package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.jess.arms.mvp.IView

interface IdCardApproveView : IView {

    /**
     * frontTag travels with the result, so one method can handle every image result.
     */
    fun showApproveImage(frontTag: Boolean, result: ApproveIDCardImageResult)

    fun onApproveStarted()

    fun showToast(message: String)

    fun getActivityLifecycle(): Lifecycle
}
