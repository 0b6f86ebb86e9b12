/*
 * Requests one page of platform balance records, optionally filtered by type, and passes the page
 * and its paging counts to the view. Failures show a message and signal a load error. This
 * presenter never shows or hides a loading indicator.
 */
package com.dalsalor.buff.mvp.presenter

import com.dalsalor.buff.core.contract.PlatformBalanceListModel
import com.dalsalor.buff.core.contract.PlatformBalanceListView
import com.dalsalor.compat_component.mvp.model.entity.BaseDataModel
import com.dalsalor.buff.mvp.model.entity.BaseDataModelObserver
import com.dalsalor.buff.mvp.model.entity.PageData
import com.dalsalor.buff.mvp.model.entity.PlatformBalanceListResult

class PlatformBalanceListPresenter(
    model: PlatformBalanceListModel,
    rootView: PlatformBalanceListView
) : BasePresenter<PlatformBalanceListModel?, PlatformBalanceListView?>(model, rootView) {

    fun loadBalanceList(type: Int, pageNo: Int) {
        val params = HashMap<String, Any>()
        // A type of 0 sends no type parameter at all; any other value, including negatives, is
        // sent as is.
        if (type != 0) {
            params["type"] = type
        }
        params["pageNo"] = pageNo
        // Page size is fixed at 25 records per request.
        params["pageSize"] = 25
        model?.getBalanceList(setGetParams(params), object : BaseDataModelObserver<BaseDataModel<PageData<PlatformBalanceListResult>>>(rootView?.lifecycle()) {
            override fun onSuccess(model: BaseDataModel<PageData<PlatformBalanceListResult>>) {
                // A null data field is treated as a failure whatever isSuccess says, so the view
                // gets both the server message and showLoadError.
                if (model.data == null) {
                    rootView?.showMessage(model.message)
                    rootView?.showLoadError()
                } else {
                    // Uses the pageNo and totalPages from the response rather than the requested
                    // pageNo.
                    rootView?.showBalanceList(model.data.result, model.data.pageNo, model.data.totalPages)
                }
            }

            override fun onError(code: Int, message: String) {
                rootView?.showMessage(message)
                rootView?.showLoadError()
            }
        })
    }
}
