package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.ApproveIDCardImageResult
import com.jess.arms.mvp.IView

interface PlatformBalanceBindUserView : IView {

    /**
     * frontTag travels with the result, so one method can handle every image result.
     */
    fun showApproveImage(frontTag: Boolean, result: ApproveIDCardImageResult)

    fun onApproveStarted()

    fun showToast(message: String)

    /** The presenters report through showMessage; this view shows it as its toast. */
    override fun showMessage(message: String) = showToast(message)

    fun getActivityLifecycle(): Lifecycle
}
