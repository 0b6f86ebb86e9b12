package app.inject.factory

import app.mvp.contract.PlatformBalanceListView

/**
 * Wraps a PlatformBalanceListView, exposed to Java callers as a plain field.
 */
class PlatformBalanceListModule(@JvmField val view: PlatformBalanceListView)
