package app.inject.factory

import app.mvp.contract.MyCardView

/**
 * Wraps a MyCardView, exposed to Java callers as a plain field.
 */
class PlatformBalanceMyCardModule(@JvmField val view: MyCardView)
