/*
 * Turns a flat welfare activity list into a sectioned list for WelfareListPresenter's view. Items
 * are grouped by activity type, each group is preceded by its type header, and the first type is
 * marked selected. On a fail flag, null data or an error, the view gets the message plus two empty
 * lists. As a result, showWelfareTypes is called in every outcome.
 */
package com.dalsalor.compat_component.mvp.presenter

import androidx.lifecycle.Lifecycle
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.compat_component.mvp.model.entity.WelfareListTypeResult

class WelfareListObserver(
    val presenter: WelfareListPresenter,
    lifecycle: Lifecycle?
) : BaseDataModelObserver<BaseDataModel<*>>(lifecycle) {

    override fun onSuccess(baseDataModel: BaseDataModel<*>) {
        val data = baseDataModel.data as List<*>?
        if (baseDataModel.isFail || data == null) {
            presenter.view?.showMessage(baseDataModel.message)
            presenter.view?.showWelfareTypes(emptyList(), emptyList())
            return
        }

        // 按活动类型分组，保持原有顺序
        val groups = linkedMapOf<WelfareListTypeResult, MutableList<GameWelfareResult.DataListBean>>()
        // linkedMapOf keeps groups in the order each type first appears. Items whose
        // WelfareListTypeResult keys are equal join the same group even when they are not
        // adjacent. For example, A(type 1), B(type 2), C(type 1) gives {1:[A,C], 2:[B]}.
        data.forEach { item ->
            val bean = item as GameWelfareResult.DataListBean
            val type = WelfareListTypeResult(bean.activityType, bean.activityTypeName)
            groups.getOrPut(type) { mutableListOf() }.add(bean)
        }

        // The groups are flattened into header-then-items order, so the example becomes [type1, A,
        // C, type2, B]. Headers and beans share one list, which is why it is List<Any>.
        val groupedData = mutableListOf<Any>()
        groups.forEach { (type, list) ->
            groupedData.add(type)
            groupedData.addAll(list)
        }

        val types = groups.keys.toList()
        // Only the first type is set as selected. An empty data list gives no types, so nothing is
        // selected and the view receives two empty lists.
        types.firstOrNull()?.selected = true
        presenter.view?.showWelfareTypes(groupedData, types)
    }

    override fun onError(code: Int, message: String) {
        presenter.view?.showMessage(message)
        presenter.view?.showWelfareTypes(emptyList(), emptyList())
    }
}
