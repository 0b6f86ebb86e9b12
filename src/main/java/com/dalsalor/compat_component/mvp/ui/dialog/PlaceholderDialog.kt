package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog

/**
 * 占位弹窗
 */
class PlaceholderDialog protected constructor() : Dialog(null)
