package com.dalsalor.common.utils.picture_selector

import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.WelfareRecordBean
import com.dalsalor.compat_component.mvp.presenter.CommitRebatePresenter
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateActivity
import io.reactivex.functions.Consumer

/**
 * A request result handed on by [kind]. Kind 5: the welfare application records of the rebate
 * form, which replace the form's record list; a failed result leaves the list as it is.
 */
class IndexedDataConsumer(val kind: Int, val target: Any) : Consumer<Any?> {

    override fun accept(t: Any?) {
        val presenter = target as CommitRebatePresenter
        val result = t as BaseDataModel<*>
        val activity = presenter.mRootView as? CommitRebateActivity ?: return
        if (!result.isFail && result.data != null) {
            activity.welfareRecordList.clear()
            @Suppress("UNCHECKED_CAST")
            activity.welfareRecordList.addAll(result.data as List<WelfareRecordBean>)
        }
    }
}
