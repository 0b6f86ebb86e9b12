/*
 * Handles a tap on the first sort option. A tap within 400 ms of the last accepted one is ignored
 * unless the view is Checkable. Otherwise the tap time is recorded, the fragment is told to select
 * the first sort, and the tag currently flagged selected in classifyTagsFlow is reported to
 * EventTracker with sortTypeFlag 1.
 */
package com.dalsalor.home_component.ui.fragment.classify_tags

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import analytics2.EventTracker
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class FirstSortClickListener(private val view: TextView, private val fragment: ClassifyTagsFragment) :
    View.OnClickListener {

    @Instrumented
    override fun onClick(v: View?) {
        VdsAgent.onClick(this, v)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - view.clickTime > 400 || view is Checkable) {
            view.clickTime = currentTimeMillis
            fragment.updateSortSelection(true)
            val classifyTags =
                (fragment.viewModel as ClassifyTagsFragmentViewModel).classifyTagsFlow.value
            // Null before tags have loaded, so both tracked tag fields are then null.
            val data = classifyTags.firstOrNull {
                it.localIsSelect
            }
            EventTracker.trackClassifyLabelClick(data?.tagName, data?.tagid,
                sortType = 1, sortTypeFlag = 1
            )
        }
    }
}
