/*
 * Shows home game cards in a RecyclerView. onCreateViewHolder inflates the item binding, and
 * onBindViewHolder fills cover, name, first tag, open-server text, up to the first two activity
 * labels and a discount badge from one HomeCardGameBean. Each bind also attaches a new
 * HomeCardClickListener for that bean. Lists are submitted through ListAdapter and diffed in the
 * background.
 */
package com.dalsalor.home_component.ui.fragment.home_game.adapter.four_game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.data_component.data.HomeCardGameBean
import com.growingio.android.sdk.autoburry.VdsAgent
import app.home.binding.ItemHomeFourGameBinding

/**
 * Two items count as the same card when their classifygameId is equal.
 */
class HomeFourGameAdapter : ListAdapter<HomeCardGameBean, HomeFourGameViewHolder>(
    PredicateDiffCallback<HomeCardGameBean>({ old, new -> old.classifygameId == new.classifygameId })
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeFourGameViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemHomeFourGameBinding.inflate(inflater, parent, false)
        return HomeFourGameViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeFourGameViewHolder, position: Int) {
        // If getItem returns null, the row keeps whatever the previous bind set.
        val bean = getItem(position) ?: return

        holder.binding.apply {
            val radius = 2.dpToPxInt()
            gameCover.loadImageWithOptions(bean.pic, null, 0, 0, 0, 2.dpToPxInt(), radius)

            gameName.setName(bean.realGamename, bean.suffixGamename)

            // Only the first entry of tagList is shown. The label is hidden when the list is
            // empty.
            val classifyTagVisibility = if (bean.tagList.isNotEmpty()) View.VISIBLE else View.GONE
            tvClassifyTag.visibility = classifyTagVisibility
            // Each visibility change is also reported to the GrowingIO agent.
            VdsAgent.onSetViewVisibility(tvClassifyTag, classifyTagVisibility)
            tvClassifyTag.text = bean.tagList.firstOrNull()

            // An empty openServerTimeStr hides the label.
            val openServerVisibility = if (bean.openServerTimeStr.length > 0) View.VISIBLE else View.GONE
            tvOpenServer.visibility = openServerVisibility
            VdsAgent.onSetViewVisibility(tvOpenServer, openServerVisibility)
            tvOpenServer.text = bean.openServerTimeStr

            labelTags.setLabelData(
                bean.activityTagList,
                false,
                { _, index -> index <= 1 },
                { it.activityTagName }
            )

            val discountVisibility = if (bean.discount.isFractional()) View.VISIBLE else View.GONE
            viewDiscount.visibility = discountVisibility
            VdsAgent.onSetViewVisibility(viewDiscount, discountVisibility)
            // The text is set even when the badge is hidden. A discount of 0.8 is shown as 8.0.
            viewDiscount.setNumberText(bean.discount * 10)

            // A new listener is attached on every bind. A recycled row therefore opens the bean it
            // was last bound to.
            root.setOnClickListener(
                HomeCardClickListener(
                    view = root,
                    holder = holder,
                    bean = bean
                )
            )
        }
    }
}
