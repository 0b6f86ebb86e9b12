/*
 * Adapts two lambdas to LabelsView.LabelRenderer, supplying each label's text and enabled state.
 */
package com.dalsalor.common_component.extension

import android.widget.TextView
import com.dalsalor.common_component.widgets.LabelsView

internal class LabelBinding<T>(
    private val labelName: (T) -> String,
    private val labelEnable: (T, Int) -> Boolean,
) : LabelsView.LabelRenderer {

    override fun getLabelText(index: Int, label: TextView?, data: Any?): CharSequence {
        // The cast is unchecked, so a wrong item type fails only inside the lambdas; label must be
        // non-null.
        val item = data as T
        label!!.isEnabled = labelEnable(item, index)
        return labelName(item)
    }
}
