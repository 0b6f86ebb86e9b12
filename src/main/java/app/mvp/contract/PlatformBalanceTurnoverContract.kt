/*
 * These are the model calls for turnover. The records and detail loads take string-keyed maps, and
 * the submission takes a RequestBody plus a PlatformBalanceTurnoverType. Records report through a
 * text observer, detail through a generic BaseDataModel of the turnover code result, and the
 * submission through its own observer. None of them returns a value.
 */
package app.mvp.contract

import com.dalsalor.buff.mvp.model.eumu.PlatformBalanceTurnoverType
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverObserver
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceTurnoverCodeResult
import com.dalsalor.compat_component.mvp.presenter.PlatformBalanceTurnoverTextObserver
import com.jess.arms.mvp.IModel
import java.util.HashMap
import okhttp3.RequestBody

interface PlatformBalanceTurnoverContract : IModel {
    fun loadTurnoverRecords(params: HashMap<String, Any>, observer: PlatformBalanceTurnoverTextObserver)

    fun loadTurnoverDetail(params: HashMap<String, Any>, observer: BaseDataModelObserver<BaseDataModel<PlatformBalanceTurnoverCodeResult>>)

    /**
     * The turnover type is a separate argument beside the body, so one submission signature covers
     * every value of that enum.
     */
    fun submitTurnover(body: RequestBody, type: PlatformBalanceTurnoverType, observer: PlatformBalanceTurnoverObserver)
}
