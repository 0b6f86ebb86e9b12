package app.inject.factory

import app.mvp.contract.BoxOpenView

//抽奖页的View
class ViewHolderFour(val view: BoxOpenView)
