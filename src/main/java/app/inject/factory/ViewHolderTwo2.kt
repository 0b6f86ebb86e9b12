package app.inject.factory

import app.mvp.contract.PagedListView

/**
 * Wraps a PagedListView, exposed to Java callers as a plain field.
 */
class ViewHolderTwo2(@JvmField val view: PagedListView)
