/*
 * Fills a LabelsView from a list through LabelBinding and reports the resulting visibility to the
 * GrowingIO agent.
 */
package com.dalsalor.common_component.extension

import android.view.View
import com.dalsalor.common_component.widgets.LabelsView
import com.growingio.android.sdk.autoburry.VdsAgent

fun <T> LabelsView.setLabelData(
    list: List<T>? = null, hideIfEmpty: Boolean = false,
    labelEnable: (T, Int) -> Boolean = { _, _ -> true },
    labelName: (T) -> String = { it.toString() }
) {
    // Only a non-null empty list hides the view; a null list stays visible with no labels.
    val visibility =
        if (hideIfEmpty && list?.isEmpty() == true) View.GONE else View.VISIBLE
    this.visibility = visibility
    VdsAgent.onSetViewVisibility(this, visibility)
    this.setLabels(list ?: emptyList(), LabelBinding(labelName, labelEnable))
}
