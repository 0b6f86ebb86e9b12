package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.AccountModel4
import app.mvp.contract.JobAddressView

/**
 * Holds two untyped lists for the view to fill and read; this presenter sends no requests of its
 * own.
 */
class PlatformBalanceBindUserSuccessPresenter(model: AccountModel4, rootView: JobAddressView) :
    BasePresenter<AccountModel4, JobAddressView>(model, rootView) {

    val items = ArrayList<Any>()
    val entries = ArrayList<Any>()
}
