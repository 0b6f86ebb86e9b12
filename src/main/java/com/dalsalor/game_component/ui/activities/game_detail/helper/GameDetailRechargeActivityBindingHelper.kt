/*
 * Lazily finds the recharge-activity image in the detail page root and wraps it in
 * GameDetailRechargeBinding. It throws a NullPointerException that names the id when that image is
 * missing.
 */
package com.dalsalor.game_component.ui.activities.game_detail.helper

import androidx.appcompat.widget.AppCompatImageView
import app.binding2.GameDetailBinding
import app.binding2.GameDetailRechargeBinding
import com.dalsalor.game_component.R
import androidx.viewbinding.ViewBindings

/**
 * 充值活动绑定
 *
 */
class GameDetailRechargeActivityBindingHelper(dataBinding: GameDetailBinding) {
    /**
     * The lookup runs on first access. Because lazy keeps no failed result, a missing view throws
     * on each access.
     */
    internal val rechargeActivityBinding by lazy {
        val rootView = dataBinding.root
        val id = R.id.iv_recharge_activity
        val ivRechargeActivity = ViewBindings.findChildViewById<android.view.View>(rootView, id) as AppCompatImageView?
        if (ivRechargeActivity == null) {
            val resourceName = rootView.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // This last expression of the lazy block becomes the cached value.
        GameDetailRechargeBinding(ivRechargeActivity)
    }

}
