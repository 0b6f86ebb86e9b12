package app.inject.factory

import app.mvp.contract.LotteryDrawView

//抽奖页的View
class ViewHolderFour(val view: LotteryDrawView)
