package app.inject.factory

import app.mvp.contract.WelfareListView

//领福利页的View
class ViewHolderSeven(val view: WelfareListView)
