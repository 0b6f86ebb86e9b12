package app.inject.factory

import app.mvp.contract.PlatformBalanceBindCardResultView

//平台账户绑卡结果View
class ViewHolderNine(@JvmField val view: PlatformBalanceBindCardResultView)
