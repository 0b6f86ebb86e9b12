package app.inject.factory

import app.mvp.contract.PlatformBalanceBindCardView

//平台账户绑卡View
class ViewHolderEight(@JvmField val view: PlatformBalanceBindCardView)
