package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.ListFilterModel
import app.mvp.contract.WelfareListView

/**
 * Sends no requests of its own; the model and view are held by BasePresenter.
 */
class WelfareListPresenter(model: ListFilterModel, rootView: WelfareListView) :
    BasePresenter<ListFilterModel, WelfareListView>(model, rootView)
