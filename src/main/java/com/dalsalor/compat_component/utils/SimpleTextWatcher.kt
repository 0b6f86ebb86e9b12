/*
 * Adapts TextWatcher to lambdas, with the changed text as the receiver. The before and on-change
 * handlers default to no-ops and only the after-change handler is required, so callers pass just
 * what they need.
 */
package com.dalsalor.compat_component.utils

import android.text.Editable
import android.text.TextWatcher

class SimpleTextWatcher(

    private val beforeOnTextChanged: CharSequence?.(
        start: Int, count: Int, after: Int
    ) -> Unit = { _, _, _ -> },

    private val onTextChanged: CharSequence?.(
        start: Int, before: Int, count: Int
    ) -> Unit = { _, _, _ -> },

    private val afterCallback: Editable?.() -> Unit

) : TextWatcher {

    // A plain call works here because the property's name differs from this override's name.
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        beforeOnTextChanged(s, start, count, after)

    // invoke() targets the property, a plain call would resolve to this override
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        onTextChanged.invoke(s, start, before, count)

    override fun afterTextChanged(s: Editable?) = afterCallback(s)

}
