/*
 * Holds a PlatformBalanceBindUserView as a plain field for Java callers.
 */
package app.inject.factory

import app.mvp.contract.PlatformBalanceBindUserView

class ViewHolderZero(@JvmField val view: PlatformBalanceBindUserView)
