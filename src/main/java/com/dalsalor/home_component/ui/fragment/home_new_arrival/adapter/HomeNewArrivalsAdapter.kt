/*
 * Shows the paged new-arrival list. Each item pairs a game bean with its download entity. The diff
 * treats two items as the same when their classifygameId values match. A full bind fills the game
 * info, discount, open-server header and row click, then the download state. A bind that carries
 * payloads refreshes only the download state. Every row uses HomeNewArrivalViewHolder.
 */
package com.dalsalor.home_component.ui.fragment.home_new_arrival.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.HomeNewArrivalGameBean
import androidx.databinding.DataBindingUtil
import com.dalsalor.home_component.R

class HomeNewArrivalsAdapter : BasePagingAdapter<DownloadEntityOwner<HomeNewArrivalGameBean>, RecyclerView.ViewHolder>(
    diffCallback = DownloadEntityDiffCallback(
        { newBean, oldBean -> newBean.classifygameId == oldBean.classifygameId }
    )
) {

    // viewType is ignored and every row gets the same holder type. Both onBindViewHolder overloads
    // cast to HomeNewArrivalViewHolder and rely on this.
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomeNewArrivalViewHolder(
            binding = DataBindingUtil.inflate(LayoutInflater.from(group.context), R.layout.item_home_new_arrivals, group, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val c = holder as HomeNewArrivalViewHolder
        val owner = getItem(position)

        // When no item is loaded at this position, the method returns early and the holder keeps
        // whatever an earlier bind put in its views.
        owner?: return

        val bean = owner.bean
        val gameBinding = c.gameInfoBinding
        val actionBinding = c.actionBinding

        with(gameBinding) {
            ivGameLogo.loadImage(bean.gameicon)
            gameNameView.setGameName(
                name = bean.realGamename,
                suffix = bean.suffixGamename
            )
            // The first tag is shown only when the list has one. getOrNull means an empty list
            // gives null text instead of throwing.
            tvGameCentreFirst.isGone = bean.tagList.isEmpty()
            tvGameCentreFirst.text = bean.tagList.getOrNull(0)
            tvGameCentreSecond.isGone = bean.openServerTimeStr.isEmpty()
            tvGameCentreSecond.text = bean.openServerTimeStr
            lvGameTabs.setLabelData(list = bean.activityTagList) { it.activityTagName }
            // Forced visible on every bind because the action views, including the download
            // button, live inside this container.
            flRightExtend.isGone = false
        }

        with (actionBinding) {
            // The discount view shows only when isFractional holds for the value. The text is the
            // value times ten, so 0.75 is shown as 7.5.
            tvDiscount.isVisible = bean.discount.isFractional()
            tvDiscount.setNumberText(bean.discount * 10f)
        }

        val isOpenServerEmpty = bean.newGameOpenServer.isEmpty()
        with(c.binding) {
            // Both branches set visibility explicitly, because a recycled holder may still show
            // the header from another item. With openServerFirst equal to 1 the secondary text is
            // shown, and with any other value it is hidden.
            if (isOpenServerEmpty) {
                group.isGone = true
                secondaryText.isGone = true
            } else {
                group.isGone = false
                primaryText.text = bean.newGameOpenServer
                secondaryText.isVisible = bean.openServerFirst == 1
            }
            // A new listener is made on every full bind, so it always carries the bean of the
            // current item.
            root.setOnClickListener(MultiClickListener(c, 11, bean))
        }

        actionBinding.downloadButton.setOnCustomStyle(DownloadButtonStyle())

        c.updateDownloadState(owner.entity)
    }

    // An empty payload list falls through to the superclass for a full bind. The null check comes
    // first, so a position with no item skips both paths.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val c = holder as HomeNewArrivalViewHolder
        val owner = getItem(position)
        owner?: return

        // A payload only means the download state changed
        if (payloads.isNotEmpty()) {
            c.updateDownloadState(owner.entity)
        } else {
            super.onBindViewHolder(c, position, payloads)
        }

    }
}
