/*
 * Holder for a linear card. Click listeners read its mutable title, trackingKey and keyId for
 * navigation sources and tracking, and rootKey is recomputed from the root view on every read.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.IncludedLinearBaseBinding
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getGameSourceFirst

class HomeCardViewHolder(
    val binding: IncludedLinearBaseBinding
) : RecyclerView.ViewHolder(binding.root) {

    var title = ""
    var trackingKey = ""
    var keyId = 0

    val rootKey: String
        get() = binding.root.getGameSourceFirst()


    companion object {
        // The companion params are single instances shared by every holder: a full-width spacer 12
        // dp high and a full-width, wrap-height row.
        val marginLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, 12.dpToPxInt())
        val matchWidthParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
    }
}
