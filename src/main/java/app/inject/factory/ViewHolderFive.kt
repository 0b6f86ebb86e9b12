package app.inject.factory

import app.mvp.contract.LotteryMainView

//抽奖主页的View
class ViewHolderFive(val view: LotteryMainView)
