package com.dalsalor.compat_component.mvp.presenter

import app.mvp.contract.LotteryDescribeModel2 as LotteryDescribeModel
import app.mvp.contract.LotteryDescribeView

/**
 * Adds no members; all behaviour comes from BasePresenter.
 */
class LotteryDescribePresenter(model: LotteryDescribeModel, rootView: LotteryDescribeView) : BasePresenter<LotteryDescribeModel, LotteryDescribeView>(model, rootView) {
}
