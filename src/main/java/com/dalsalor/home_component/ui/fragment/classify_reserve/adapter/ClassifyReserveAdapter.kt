/*
 * Binds paged reserve-game entries, each pairing a game bean with a download task, into rows built
 * from GameInfoBaseBinding. Rows are matched by classifygameId when the list is diffed. A full
 * bind fills the game info, labels, discount, up to three preview images and a click listener,
 * then hands the download task to the view holder. A bind that carries any payload skips all of
 * that and only refreshes download state, so both bind paths depend on the holder's
 * bindDownloadEntity.
 */
package com.dalsalor.home_component.ui.fragment.classify_reserve.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyReserveGameBean
import com.dalsalor.home_component.R
import app.home.binding.GameInfoBaseBinding
import androidx.core.content.ContextCompat

class ClassifyReserveAdapter : BasePagingAdapter<DownloadEntityOwner<ClassifyReserveGameBean>, ClassifyReserveViewHolder>(
    diffCallback = DownloadEntityDiffCallback { newBean, oldBean ->
        newBean.classifygameId == oldBean.classifygameId
    }
) {
    override fun onBindViewHolder(holder: ClassifyReserveViewHolder, position: Int) {
        getItem(position)?.let { entity ->
            val bean = entity.bean

            // game info
            holder.gameBinding.apply {
                ivGameLogo.loadImage(bean.gameicon)
                gameNameView.setGameName(bean.realGamename, bean.suffixGamename)
                // Empty strings are dropped before labelling, which shifts positions. labelEnable
                // is true only at index 0 and only while reserveStartMsg is non-empty, so only the
                // start message gets the enabled look. For example, with an empty reserveStartMsg
                // and a reserveNum of "2k", the list is just ["2k"], and that label sits at index
                // 0 but stays disabled.
                listOf(
                    bean.reserveStartMsg,
                    bean.reserveNum
                ).filter { it.isNotEmpty() }.let {
                    gameTabs.apply {
                        setLabelBackgroundDrawable(getDrawableResource(R.drawable.background_game_label_tab_reserve_type))
                        setLabelTextColor(ContextCompat.getColor(holder.context, R.color.theme_game_label_tab_reserve_color))
                        setLabelData(
                            list = it,
                            labelEnable = { _, position -> bean.reserveStartMsg.isNotEmpty() && position == 0 },
                            labelName = { label -> label }
                        )
                    }
                }
                tvGameCentreFirst.run {
                    isVisible = bean.shortdesc.isNotEmpty()
                    text = bean.shortdesc
                }
                // Both visibilities are set on every bind, so a recycled row cannot keep an
                // earlier state; the action views are inflated inside flRightExtend.
                tvGameCentreSecond.isVisible = false
                flRightExtend.isVisible = true
            }

            // action data
            holder.actionBinding.apply {
                tvDiscount.isVisible = bean.discount.isFractional()
                // The number is set even when the view is hidden; a discount of 0.85 is shown as
                // 8.5.
                tvDiscount.setNumberText(bean.discount * 10F)

                // download button
                downloadButton.setOnCustomStyle(DownloadButtonStyle())
            }

            // icons
            holder.reserveBinding.apply {
                val list = bean.imgList
                groupIcon.isVisible = list.isNotEmpty()
                // Slots past the end of the list are given an empty string rather than skipped, so
                // all three views are loaded on every bind.
                imageView01.loadImageWithOptions(list.getOrNull(0).orEmpty(), radius = 10.dpToPxInt())
                imageView02.loadImageWithOptions(list.getOrNull(1).orEmpty(), radius = 10.dpToPxInt())
                imageView03.loadImageWithOptions(list.getOrNull(2).orEmpty(), radius = 10.dpToPxInt())
            }

            // listener
            holder.reserveBinding.root.setOnClickListener(
                ClassifyReserveClickListener(
                    view = holder.reserveBinding.root,
                    holder = holder,
                    bean = bean
                )
            )

            // download state
            holder.bindDownloadEntity(entity.entity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassifyReserveViewHolder {
        val binding = GameInfoBaseBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // attachToParent is false above, because RecyclerView adds the row view itself.
        return ClassifyReserveViewHolder(binding)
    }

    // Any non-empty payload is treated as a change in download state only. Without payloads, the
    // call is passed unchanged to the superclass. If getItem returns null, neither branch runs.
    override fun onBindViewHolder(holder: ClassifyReserveViewHolder, position: Int, payloads: MutableList<Any>) {
        getItem(position)?.let { entity ->
            if (payloads.isNotEmpty()) {
                holder.bindDownloadEntity(entity.entity)
            } else super.onBindViewHolder(holder, position, payloads)
        }
    }
}
