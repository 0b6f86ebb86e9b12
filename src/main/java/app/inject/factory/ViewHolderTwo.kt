package app.inject.factory

import app.mvp.contract.PlatformBalanceTurnoverResultView

//平台账户余额动账结果View
class ViewHolderTwo(@JvmField val view: PlatformBalanceTurnoverResultView)
