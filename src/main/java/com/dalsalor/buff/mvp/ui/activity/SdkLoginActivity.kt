/*
 * Exposes the shared SDK login screen under this package unchanged.
 */
package com.dalsalor.buff.mvp.ui.activity

class SdkLoginActivity : com.dalsalor.compat_component.mvp.ui.activity.SdkLoginActivity()
