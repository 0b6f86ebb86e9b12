/*
 * A single model call loads the welfare list filter from an untyped map and reports only through
 * its observer.
 */
package app.mvp.contract

import com.dalsalor.compat_component.mvp.presenter.WelfareListObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap

interface WelfareListContract : IModel {
    fun loadListFilter(params: HashMap<*, *>, observer: WelfareListObserver)
}
