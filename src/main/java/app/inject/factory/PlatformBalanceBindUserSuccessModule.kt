package app.inject.factory

import app.mvp.contract.JobAddressView

/**
 * Wraps a JobAddressView; the factory accepts this type as the module for id 7.
 */
class PlatformBalanceBindUserSuccessModule(@JvmField val view: JobAddressView)
