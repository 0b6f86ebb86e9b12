/*
 * Lazily looks up the topic views in the detail page root and feeds topic items to
 * GameTopicAdapter. updateContent is the entry point, and its first call triggers the view lookup.
 * It also controls whether the topic group is shown.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GameDetailBinding
import app.binding2.GameDetailTopicBinding
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameTopicAdapter
import androidx.viewbinding.ViewBindings

/**
 * 游戏专题
 *
 */
class GameDetailTopicBindingHelper  (dataBinding:GameDetailBinding){
    /**
     * Four ids are checked in order, but only groupTopic and rvTopic are kept. The divider and the
     * title must exist only so that the lookup succeeds.
     */
    internal val topicBinding by lazy {
        val rootView = dataBinding.root
        // Every required child view is looked up in order; the id of the first missing one is reported
        var id = R.id.divider_topic
        if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as FrameLayout?) != null) {
            id = R.id.group_topic
            val groupTopic = ViewBindings.findChildViewById<android.view.View>(rootView, id) as Group?
            if (groupTopic != null) {
                id = R.id.rv_topic
                val rvTopic = ViewBindings.findChildViewById<android.view.View>(rootView, id) as RecyclerView?
                if (rvTopic != null) {
                    id = R.id.tv_topic_title
                    if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView?) != null) {
                        // Returning here skips the throw below, which is reached only when some
                        // view is missing.
                        return@lazy GameDetailTopicBinding(groupTopic, rvTopic)
                    }
                }
            }
        }
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The adapter is built on first access, independently of the views.
     */
    internal val topicAdapter by lazy {
        GameTopicAdapter()
    }

    /** An empty list hides the topic group and leaves the adapter's previous items in place. */
    fun updateContent(list: List<Any>) {
        // The first call lands here and performs the view lookup, so a missing topic view throws
        // from updateContent.
        topicBinding.groupTopic.isVisible = list.isNotEmpty()
        if (list.isNotEmpty()) {
            topicAdapter.submitList(list)
        }
    }


}
