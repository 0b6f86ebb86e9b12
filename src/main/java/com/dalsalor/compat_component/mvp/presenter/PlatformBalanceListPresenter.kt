/*
 * Requests one page of balance records with a fixed page size and passes the page number, total
 * page count and records to the view. A transport error or a reply without data shows a message
 * and marks the paged list as empty.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceListView
import app.mvp.contract.PlatformBalanceListContract
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.compat_component.mvp.model.entity.PageData
import com.dalsalor.compat_component.mvp.model.entity.PlatformBalanceListResult

class PlatformBalanceListPresenter(model: PlatformBalanceListContract, rootView: PlatformBalanceListView) :
    BasePresenter<PlatformBalanceListContract,  PlatformBalanceListView>(model, rootView) {

    fun loadList(type: Int, pageNo: Int) {
        val map = HashMap<String, Any>()
        // A type of 0 adds no type entry, so the request carries only the paging fields and the
        // common parameters.
        if (type != 0) {
            map["type"] = type
        }
        map["pageNo"] = pageNo
        map["pageSize"] = 25
        // With no model, nothing is sent and the view gets no callback at all.
        model?.let {
            addCommonParams(map)
            it.loadBalanceListPage(map,  object : BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>>(rootView?.provideLifecycle()) {
                override fun onError(code: Int, message: String) {
                    rootView?.showMessage(message)
                    rootView?.onPagedListEmpty()
                }

                override fun onSuccess(model: BaseDataModel<PageData<PlatformBalanceListResult>>) {
                    // Only a null data body counts as empty here. The reply's success flag is not
                    // read.
                    val data = model.data
                    if (data == null) {
                        rootView?.showMessage(model.message)
                        rootView?.onPagedListEmpty()
                        return
                    }
                    rootView?.showPagedList(data.pageNo, data.totalPages, data.result)
                }
            })
        }
    }
}
