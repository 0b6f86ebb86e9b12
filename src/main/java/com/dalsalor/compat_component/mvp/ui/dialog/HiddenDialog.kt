/*
 * Declares a Dialog subclass whose only constructor is protected and takes no arguments.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog

class HiddenDialog protected constructor() : Dialog(null)
