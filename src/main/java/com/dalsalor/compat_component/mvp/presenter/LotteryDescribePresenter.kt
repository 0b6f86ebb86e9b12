/*
 * Presenter that binds the lottery description contract and view, adding nothing to BasePresenter.
 */
package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.LotteryDescribeContract
import app.mvp.contract.LotteryDescribeView

class LotteryDescribePresenter(model: LotteryDescribeContract, rootView: LotteryDescribeView) : BasePresenter<LotteryDescribeContract, LotteryDescribeView>(model, rootView) {
}
