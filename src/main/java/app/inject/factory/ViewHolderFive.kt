package app.inject.factory

import app.mvp.contract.BoxBarrageView

//抽奖主页的View
class ViewHolderFive(val view: BoxBarrageView)
