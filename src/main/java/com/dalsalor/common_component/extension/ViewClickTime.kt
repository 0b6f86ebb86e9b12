package com.dalsalor.common_component.extension

import android.view.View

// Last click timestamp stored in the view's tags
var <T : View> T.clickTime: Long
    get() = getTag(1766613352) as? Long ?: 0L
    set(value) = setTag(1766613352, value)
