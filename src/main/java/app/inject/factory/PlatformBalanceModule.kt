/*
 * Holds a PlatformBalanceView; ModelProviderFactory accepts it for id 8.
 */
package app.inject.factory

import app.mvp.contract.PlatformBalanceView

class PlatformBalanceModule(@JvmField val view: PlatformBalanceView)
