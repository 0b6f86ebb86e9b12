/*
 * Binds topic images. Each item is cast to GameTopicBean, and its ImageView is resized from the
 * screen width. The image is loaded from the item's url with 12dp rounded corners and given a
 * ClickHandler. There is one holder type, so every item must be a GameTopicBean or the hard cast
 * throws.
 */
package com.dalsalor.game_component.ui.activities.game_detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import com.dalsalor.data_component.data.GameTopicBean
import app.binding2.AppCompatImageBindingBase as ItemGameTopicBinding

class GameTopicAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(
        PredicateDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemGameTopicBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return GameTopicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as GameTopicViewHolder
        val info = getItem(position) as GameTopicBean
        // Image size is scaled from a 360-wide design to the screen width
        val imageWidth =
            if (info.singleItem) (DisplayLoginUtil.screenWidth * 328 / 360)
            else (DisplayLoginUtil.screenWidth * 296 / 360)
        // Height keeps the design aspect ratio, with integer division truncating each step. For
        // example, on a 1080px screen a single item is 1080*328/360 = 984 wide and 984*144/328 =
        // 432 high; otherwise it is 888 wide and 390 high.
        val imageHeight = if (info.singleItem) (imageWidth * 144 / 328)
        else (imageWidth * 130 / 296)

        with(holder.binding) {

            // The existing params are changed and then reassigned, so the view lays out again with
            // the new size.
            val params=imageView.layoutParams
            params.width=imageWidth
            params.height=imageHeight

            imageView.layoutParams=params
            imageView.loadImageWithOptions(
                    info.url,
                    radius = 12.dpToPxInt()
            )
            // ClickHandler receives the topic, the fixed code 7 and the holder.
            imageView.setOnClickListener(
                    ClickHandler(
                            info,
                            7,
                            holder
                    )
            )
        }
    }
}
