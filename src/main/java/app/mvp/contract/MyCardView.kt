package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.MyCardInfoResult
import com.jess.arms.mvp.IView

interface MyCardView : IView {

    fun showCardInfo(result: MyCardInfoResult)

    fun getMyCardLifecycle(): Lifecycle

    /**
     * Loading is a single boolean toggle, while empty and error each have their own callback.
     */
    fun showCardLoading(isLoading: Boolean)

    fun onCardEmpty()

    fun onCardError()
}
