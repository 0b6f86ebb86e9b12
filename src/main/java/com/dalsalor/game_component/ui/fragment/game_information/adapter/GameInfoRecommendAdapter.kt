/*
 * Renders recommended games as list rows, each with cover, name, an optional discount and the
 * first tag, where a tap opens GameDetailActivity for that game. Items arrive through
 * ListAdapter's list submission and are diffed by classifygameId. Every row is a
 * GameInfoRecommendViewHolder, which supplies the binding and the hosting activity that the click
 * handler needs.
 */
package com.dalsalor.game_component.ui.fragment.game_information.adapter

import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.formatFloat
import com.dalsalor.common_component.extension.getStringResource
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.GameDetailRecommendBean
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import app.binding2.ItemGameInfoRecommendBinding

/**
 * DiffUtil treats two beans as the same row when their classifygameId values are equal.
 */
class GameInfoRecommendAdapter : ListAdapter<GameDetailRecommendBean, RecyclerView.ViewHolder>(PredicateDiffCallback({ old, new ->
    old.classifygameId == new.classifygameId
})) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGameInfoRecommendBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GameInfoRecommendViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type for every view
        // type.
        val data = holder as GameInfoRecommendViewHolder
        val item = getItem(position)
        with(data.binding) {
            ivGameCover.loadImage(item.gameicon)
            tvGameName.text = item.realGamename
            tvDiscount.isVisible = item.discount.isFractional()
            // The number part is shown bold italic and slightly larger than the unit
            tvDiscount.text = item.discount.takeUnless { it <= 0f }?.let { d ->
                val value = (d * 10).formatFloat()
                val unit = getStringResource(R.string.discount_unit)
                SpannableStringBuilder().apply {
                    append(value)
                    append(unit)
                    // Both spans cover only the range 0 until value.length, so the appended unit
                    // keeps the view's plain style and size.
                    setSpan(StyleSpan(Typeface.BOLD_ITALIC), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(RelativeSizeSpan(1.2222222f), 0, value.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: ""
            // Only the first tag is shown, and the view is hidden when the list is empty.
            tvGameTag.isVisible = item.tag.isNotEmpty()
            tvGameTag.text = item.tag.firstOrNull() ?: ""
            // The listener is replaced on every bind, so it always captures the item currently at
            // this position.
            clickArea.setOnClickListener {
                // The tap does nothing when the row is not hosted by GameDetailActivity.
                data.gameActivity?.let { activity ->
                    activity.startActivity(
                        Intent(activity, GameDetailActivity::class.java)
                            .putExtra("gameId", item.classifygameId)
                    )
                }
            }
        }
    }
}
