package app.inject.factory

import app.mvp.contract.PlatformBalanceTurnoverView

//平台账户转出动账View
class ViewHolderOne(@JvmField val view: PlatformBalanceTurnoverView)
