/*
 * Loads the welfare items for one game and groups them by activity type for a sectioned list. The
 * view gets a flat list where each type header is followed by its items, plus a list of the header
 * objects with the first marked selected. Any failure pushes two empty lists so old content is
 * cleared.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.module.contract.WelfareListContract
import com.dalsalor.buff.module.contract.WelfareListView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.GameWelfareResult
import com.dalsalor.buff.mvp.model.entity.WelfareListTypeResult

/**
 * 福利页面presenter
 */
class WelfareListPresenter(model: WelfareListContract, rootView: WelfareListView) :
    BasePresenter<WelfareListContract, WelfareListView>(model, rootView) {

    fun loadWelfareList(classifyGameId : Int){
        val params = HashMap<String, Any>()
        // The key spellings and the fixed isbuff value of 1 are sent as written.
        params["classifygameId"] = classifyGameId
        params["isbuff"] = 1
        model?.fetchWelfareList(setGetParams(params), object :
            BaseDataModelObserver<BaseDataModel<*>>(rootView?.getContext()) {
            override fun onSuccess(model: BaseDataModel<*>) {
                // Null data gives a null result, which takes the failure branch.
                val result = model.data as List<GameWelfareResult.DataListBean>?
                if (!model.isFail && result != null){
                    // 按活动类型分组，保持原有顺序
                    val welfareMap = LinkedHashMap<WelfareListTypeResult, ArrayList<GameWelfareResult.DataListBean>>()
                    // Items share a header only when the new `WelfareListTypeResult` equals an
                    // existing key. For example, items A(type 1), B(type 2) and C(type 1) become
                    // groups {1: [A, C], 2: [B]}.
                    result.forEach {
                        val typeResult = WelfareListTypeResult(it.activityType, it.activityTypeName)
                        var welfareList = welfareMap[typeResult]
                        if (welfareList == null){
                            welfareList = arrayListOf()
                            welfareMap[typeResult] = welfareList
                        }
                        welfareList.add(it)

                    }
                    // Flattens groups in first-seen order. The example above gives [T1, A, C, T2,
                    // B].
                    val data = arrayListOf<Any>()
                    welfareMap.forEach{ (key, value) ->

                        data.add(key)
                        data.addAll(value)
                    }
                    // Titles are the same objects as the headers in data, so selecting the first
                    // also marks its header in data.
                    val titles = welfareMap.keys.toList()
                    // An empty result has no first title, so nothing is selected and empty lists
                    // are shown without a message.
                    titles.firstOrNull()?.let {
                        it.selected = true
                    }
                    rootView?.showWelfareList(data, titles)
                }else{
                    rootView?.showMessage(model.message)
                    // Empty lists clear any earlier content in the view.
                    rootView?.showWelfareList(listOf(),listOf())
                }
            }

            override fun onError(errorCode: Int, message: String) {
                rootView?.showMessage(message)
                // The error path clears the list the same way as a failed reply.
                rootView?.showWelfareList(listOf(),listOf())
            }
        })
    }
}
