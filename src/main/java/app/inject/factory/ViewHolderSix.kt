package app.inject.factory

import app.mvp.contract.LotteryRecordView

//抽奖记录页的View
class ViewHolderSix(val view: LotteryRecordView)
