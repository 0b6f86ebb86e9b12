package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult
import com.jess.arms.mvp.IView

/**
 * This view receives two lists at once, untyped items and typed WelfareListTypeResult entries, and
 * it also provides a Lifecycle.
 */
interface WelfareListView : IView {
    fun showWelfareTypes(activity: List<Any>, bo: List<WelfareListTypeResult>)

    fun provideLifecycle(): Lifecycle

}
