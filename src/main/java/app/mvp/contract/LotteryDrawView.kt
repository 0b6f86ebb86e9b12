/*
 * View contract for a box-opening screen: results arrive bare or wrapped, can be reset, and the
 * view exposes its Lifecycle through getLifecycle3.
 */
package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BoxOpenResult
import com.jess.arms.mvp.IView

interface LotteryDrawView : IView {

    fun showBoxOpenResult(result: BoxOpenResult)

    fun resetBoxOpen()

    /**
     * Takes the wrapped BaseDataModel, unlike showBoxOpenResult, which receives a bare
     * BoxOpenResult.
     */
    fun showBoxOpenData(data: BaseDataModel<BoxOpenResult>)

    fun getLifecycle3(): Lifecycle

    /**
     * Forwards to getLifecycle3, so implementers supply only that one.
     */
    fun getViewLifecycle(): Lifecycle = getLifecycle3()
}
