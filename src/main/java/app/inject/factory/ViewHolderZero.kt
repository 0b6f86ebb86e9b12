package app.inject.factory

import app.mvp.contract.IdCardApproveView

class ViewHolderZero(@JvmField val view: IdCardApproveView)
