package app.inject.factory

import app.mvp.contract.PlatformBalanceBindUserSuccessView

/**
 * Wraps a PlatformBalanceBindUserSuccessView; the factory accepts this type as the module for id 7.
 */
class PlatformBalanceBindUserSuccessModule(@JvmField val view: PlatformBalanceBindUserSuccessView)
