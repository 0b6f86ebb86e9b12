/*
 * Holds the open-server views of the detail page, the adapter for their list and the last bean
 * handed in. The lookup walks eight ids from the page root in a fixed order. It keeps only the
 * group, the top layout and the recycler; the rest must exist but are dropped. The class has no
 * methods, so other code reads these properties and assigns bean.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GameDetailBinding
import app.binding2.GameDetailOpenServerBinding
import com.dalsalor.data_component.data.GameDetailBean
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.adapter.GameOpenServerAdapter
import androidx.viewbinding.ViewBindings

class GameDetailOpenServerBindingHelper (dataBinding: GameDetailBinding){
    /**
     * The lookup searches the whole page root, not a sub-layout. A failed lookup is not cached by
     * lazy, so it throws again on every access.
     */
    internal val openServerBinding: GameDetailOpenServerBinding by lazy {
        val rootView = dataBinding.root
        // Every required child view is looked up in order; the id of the first missing one is reported
        var id = R.id.group_game_open_server
        val groupGameOpenServer = ViewBindings.findChildViewById<android.view.View>(rootView, id) as Group?
        if (groupGameOpenServer != null) {
            id = R.id.iv_game_open_server
            if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as ImageView?) != null) {
                id = R.id.iv_game_open_server_arrow
                if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as ImageView?) != null) {
                    id = R.id.layout_game_open_server
                    if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as FrameLayout?) != null) {
                        id = R.id.layout_open_server_top
                        val layoutOpenServerTop = ViewBindings.findChildViewById<android.view.View>(rootView, id) as FrameLayout?
                        if (layoutOpenServerTop != null) {
                            id = R.id.rv_game_open_server
                            val rvGameOpenServer = ViewBindings.findChildViewById<android.view.View>(rootView, id) as RecyclerView?
                            if (rvGameOpenServer != null) {
                                id = R.id.space_game_open_server_bottom
                                if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as FrameLayout?) != null) {
                                    id = R.id.tv_game_open_server
                                    if ((ViewBindings.findChildViewById<android.view.View>(rootView, id) as TextView?) != null) {
                                        // Only three of the eight checked views go into the
                                        // binding.
                                        return@lazy GameDetailOpenServerBinding(
                                            groupGameOpenServer,
                                            layoutOpenServerTop,
                                            rvGameOpenServer
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the full resource name of the first absent id.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Creating the adapter does not touch the views, so it works even when the binding lookup
     * would fail.
     */
    internal val openServerAdapter: GameOpenServerAdapter by lazy { GameOpenServerAdapter() }
    /**
     * The bean starts as null, and nothing in this class assigns it.
     */
    internal var bean: GameDetailBean? = null
}
