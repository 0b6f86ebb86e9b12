/*
 * Pairs the welfare-list model and view in the base presenter, adding no behaviour.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.WelfareListContract
import app.mvp.contract.WelfareListView

class WelfareListPresenter(model: WelfareListContract, rootView: WelfareListView) :
    BasePresenter<WelfareListContract, WelfareListView>(model, rootView)
