package app.inject.factory

import app.mvp.contract.LotteryDescribeView

//抽奖描述页的View
class ViewHolderThree(val view: LotteryDescribeView)
