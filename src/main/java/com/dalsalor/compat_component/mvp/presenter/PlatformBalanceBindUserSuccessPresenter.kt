package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.PlatformBalanceBindUserSuccessContract
import app.mvp.contract.PlatformBalanceBindUserSuccessView
import com.dalsalor.compat_component.mvp.model.entity.JobTypeResult
import com.dalsalor.compat_component.mvp.ui.activity.SignatureInfoRequest
import com.dalsalor.data_component.data.AddressResultBean

/**
 * Loads the area tree and the job types (each kept in its list after the first successful load)
 * and submits the signature info.
 */
class PlatformBalanceBindUserSuccessPresenter(model: PlatformBalanceBindUserSuccessContract, rootView: PlatformBalanceBindUserSuccessView) :
    BasePresenter<PlatformBalanceBindUserSuccessContract, PlatformBalanceBindUserSuccessView>(model, rootView) {

    val items = ArrayList<Any>()
    val entries = ArrayList<Any>()

    /**
     * Shows the area tree, loading it only when it has not been loaded yet.
     */
    fun getAreaListDb() {
        if (items.isNotEmpty()) {
            mRootView?.showAddressList(items.filterIsInstance<AddressResultBean>())
            return
        }
        val accountModel = mModel ?: return
        mRootView?.showLoading()
        val params = HashMap<String, Any>()
        addCommonParams(params)
        accountModel.loadAccountDetail(params, BindUserSuccessListObserver(this, mRootView?.obtainLifecycle()))
    }

    /**
     * Shows the job types, loading them only when they have not been loaded yet.
     */
    fun getJobList() {
        if (entries.isNotEmpty()) {
            mRootView?.showJobTypes(entries.filterIsInstance<JobTypeResult>())
            return
        }
        val accountModel = mModel ?: return
        mRootView?.showLoading()
        val params = HashMap<String, Any>()
        addCommonParams(params)
        accountModel.loadAccountInfo(params, BindUserRecordListObserver(this, mRootView?.obtainLifecycle()))
    }

    /**
     * Submits the signature info; on success the view goes on to the card-binding step.
     */
    fun signatureInfo(request: SignatureInfoRequest) {
        val accountModel = mModel ?: return
        mRootView?.showLoading()
        val params = HashMap<String, Any>()
        params["realName"] = request.realName
        params["idCard"] = request.idCard
        params["provinceCode"] = request.provinceCode
        params["cityCode"] = request.cityCode
        params["countyCode"] = request.countyCode
        params["addressDetail"] = request.addressDetail
        params["occupationCode"] = request.occupationCode
        params["workOrgName"] = request.workOrgName
        accountModel.submitAccountRequest(buildPostBody(params), BindUserResultObserver(this, mRootView?.obtainLifecycle()))
    }
}
