package app.inject.factory

import app.mvp.contract.PlatformBalanceMyCardView

/**
 * Wraps a PlatformBalanceMyCardView, exposed to Java callers as a plain field.
 */
class PlatformBalanceMyCardModule(@JvmField val view: PlatformBalanceMyCardView)
