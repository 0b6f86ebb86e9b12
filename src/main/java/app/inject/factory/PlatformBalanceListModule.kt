package app.inject.factory

import app.mvp.contract.PagedListView

/**
 * Wraps a PagedListView, exposed to Java callers as a plain field.
 */
class PlatformBalanceListModule(@JvmField val view: PagedListView)
