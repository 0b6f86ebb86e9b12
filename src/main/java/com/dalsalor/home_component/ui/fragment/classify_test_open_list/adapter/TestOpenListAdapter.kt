/*
 * Shows paged game entries as GameInfoViewHolder rows; the diff callback treats two items as the
 * same when their classifygameId matches. A bind with payloads refreshes only the download button
 * from the item's entity. A bind without payloads goes to the superclass, and the full bind fills
 * the row from the bean and then sets the download state.
 */
package com.dalsalor.home_component.ui.fragment.classify_test_open_list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyGameBean
import app.databinding.GameCentreHeaderBinding

class TestOpenListAdapter :
    BasePagingAdapter<DownloadEntityOwner<ClassifyGameBean>, GameInfoViewHolder>(
        diffCallback = DownloadEntityDiffCallback { oldItem, newItem ->
            oldItem.classifygameId == newItem.classifygameId
        }
    ) {

    override fun onBindViewHolder(
        holder: GameInfoViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // A null item gets no binding on either path, and the holder keeps whatever it showed
        // before.
        if (item != null) {
            // When payloads are present, only the download state is rebound; the icon, texts and
            // labels keep their current values.
            if (payloads.isNotEmpty()) {
                holder.bindDownloadEntity(item.entity)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameInfoViewHolder {
        return GameInfoViewHolder(
            GameCentreHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GameInfoViewHolder, position: Int) {
        val item = getItem(position) ?: return
        with(item.bean) {
            holder.binding.apply {
                ivGameLogo.loadImage(
                    url = gameicon,
                )

                gameNameView.setSpanData(
                    gamename = realGamename,
                    appAppendName = suffixGamename
                )

                lvGameTabs.setLabelData(
                    list = activityTagList,
                    labelName = { it.activityTagName }
                )

                tvGameCentreFirst.run {
                    // Only the first tag is displayed. With an empty list the view is hidden, and
                    // getOrNull supplies null as its text.
                    isVisible = tagList.isNotEmpty()
                    text = tagList.getOrNull(0)
                }

                tvGameCentreSecond.run {
                    isVisible = openServerTimeStr.isNotEmpty()
                    text = openServerTimeStr
                }

                flRightExtend.isVisible = true

                holder.actionBinding.apply {
                    with(tvDiscount) {
                        // The raw discount is multiplied by 10 before display, so 0.8 is passed on
                        // as 8. The badge is visible only when isFractional holds for the raw
                        // value.
                        setNumberText(discount * 10)
                        isVisible = discount.isFractional()
                    }

                    with(downloadButton) {
                        setOnCustomStyle(DownloadButtonStyle())
                    }
                }

                // this@with is the bean, so the row click gets the holder, the code 10 and this
                // game's data.
                root.setOnClickListener(
                    LoadMoreClickListener(holder, 10, this@with)
                )

            }

            // The payload path calls the same method, so a full bind and a partial refresh set the
            // button in the same way.
            holder.bindDownloadEntity(item.entity)
        }
    }
}
