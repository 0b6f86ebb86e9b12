package app.mvp.contract

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.MyCardInfoResult
import com.jess.arms.mvp.IView

interface PlatformBalanceMyCardView : IView {

    fun showCardInfo(result: MyCardInfoResult)

    /**
     * The flag is whether a card is bound; it opens the change-card dialog, while empty and error
     * each have their own callback.
     */
    fun showCardLoading(isLoading: Boolean) = showChangeBindDialog(isLoading)

    fun onCardEmpty()

    fun onCardError()

    fun getViewLifecycle(): Lifecycle

    fun showChangeBindDialog(bindCard: Boolean)
}
