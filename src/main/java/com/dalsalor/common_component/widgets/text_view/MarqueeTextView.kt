package com.dalsalor.common_component.widgets.text_view

import android.content.Context
import android.util.AttributeSet
import com.dalsalor.common.widget.AlwaysMarqueeTextView

/** A one-line game name that scrolls all the time when it is too long. */
class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AlwaysMarqueeTextView(context, attrs)
