package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceListPresenter.PlatformBalanceListObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap

interface PlatformBalanceListModel2 : IModel {
    /**
     * Paged loads use an untyped params map, and results go only to the observer.
     */
    fun loadBalanceListPage(params: HashMap<*, *>, observer: PlatformBalanceListObserver)
}
