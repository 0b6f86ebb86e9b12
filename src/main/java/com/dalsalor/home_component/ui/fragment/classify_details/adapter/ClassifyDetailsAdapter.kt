/*
 * Shows a paged list of download-owner items, each wrapping a ClassifyGameBean, as ranked game
 * rows with tags, server time, a discount and a download button. onCreateViewHolder inflates the
 * row and builds ClassifyGameSortBinding by hand. It throws with the resource name of the first
 * child it cannot find. onBindViewHolder fills every field from the bean and ends by handing the
 * download task entity to the holder's bindDownload. The payload overload lets a refresh that
 * carries payloads redo only that download part. For diffing, two items count as the same row when
 * their classifygameId values match.
 */
package com.dalsalor.home_component.ui.fragment.classify_details.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView

import com.dalsalor.common_component.extension.getDrawableResource
import com.dalsalor.common_component.extension.isFractional
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.extension.setLabelData
import com.dalsalor.common_component.utils.diff.DownloadEntityDiffCallback
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.common_component.widgets.DownloadButtonStyle
import com.dalsalor.data_component.bean.DownloadEntityOwner
import com.dalsalor.data_component.data.ClassifyGameBean
import com.dalsalor.home_component.R
import com.dalsalor.compat_component.mvp.ui.activity.ClickHandler
import app.databinding.GameItemBaseBinding
import binding.ClassifyGameSortBinding
import app.sdk.ConfigLoader
import androidx.viewbinding.ViewBindings

class ClassifyDetailsAdapter : BasePagingAdapter<DownloadEntityOwner<ClassifyGameBean>, RecyclerView.ViewHolder>(
    diffCallback = DownloadEntityDiffCallback(
        areItemsTheSame = { old, new -> old.classifygameId == new.classifygameId }
    )
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to itself later.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_classify_sort_game_info_layout, parent, false)
        // bind each child view; missingId holds the id of the view looked up last, reported if it is absent
        var missingId = R.id.fl_game_bg
        // Each lookup runs only if the one before it succeeded, so the first null skips straight
        // to the throw below with missingId still naming that view.
        val flGameBg = ViewBindings.findChildViewById<View>(view, missingId) as FrameLayout?
        if (flGameBg != null) {
            missingId = R.id.include_game_info
            val includeGameInfo = ViewBindings.findChildViewById<View>(view, missingId)
            if (includeGameInfo != null) {
                val gameBinding = GameItemBaseBinding.bind(includeGameInfo)
                missingId = R.id.iv_game_sort_num
                val ivGameSortNum = ViewBindings.findChildViewById<View>(view, missingId) as ImageView?
                if (ivGameSortNum != null) {
                    missingId = R.id.space_start
                    val spaceStart = ViewBindings.findChildViewById<View>(view, missingId) as Space?
                    if (spaceStart != null) {
                        missingId = R.id.tv_game_sort_num
                        val tvGameSortNum = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                        if (tvGameSortNum != null) {
                            // The root is cast to ConstraintLayout, so a row layout with any other
                            // root type fails here with a ClassCastException.
                            val mBinding = ClassifyGameSortBinding(
                                view as ConstraintLayout,
                                flGameBg,
                                gameBinding,
                                ivGameSortNum,
                                spaceStart,
                                tvGameSortNum
                            )
                            return ClassifyDetailsViewHolder(mBinding)
                        }
                    }
                }
            }
        }
        // For example, if tv_game_sort_num is absent, every earlier lookup passed and the message
        // carries that view's full resource name.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ClassifyDetailsViewHolder.
        holder as ClassifyDetailsViewHolder
        // A null item returns at once, so the row keeps whatever it last showed.
        val data = getItem(position) ?: return
        val bean = data.bean
        val sortNum = bean.localPosition
        //设置背景
        ConfigLoader.setSortNumberStyle(
            sortNum,
            holder.binding.flGameBg,
            holder.binding.ivGameSortNum,
            holder.binding.tvGameSortNum,
            R.color.white.getDrawableResource()
        )
        // game
        with(holder.gameBinding) {
            // icon
            ivGameLogo.loadImage(bean.gameicon)
            /** 游戏名，手游页部分标签 **/
            gameNameView.setNames(bean.realGamename, bean.suffixGamename)
            // game-label
            lvGameTabs.setLabelData(bean.activityTagList) { info -> info.activityTagName }
            // server
            tvGameCentreFirst.visibility = if (bean.tagList.isNotEmpty()) View.VISIBLE else View.GONE
            // getOrNull avoids an index exception on an empty tagList, and the view is hidden in
            // that case anyway.
            tvGameCentreFirst.text = bean.tagList.getOrNull(0)
            tvGameCentreSecond.visibility = if (bean.openServerTimeStr.isNotEmpty()) View.VISIBLE else View.GONE
            tvGameCentreSecond.text = bean.openServerTimeStr
            // flRightExtend hosts the action view the holder inflated into it, so it must be
            // visible for the discount and download button to show.
            flRightExtend.visibility = View.VISIBLE
            // action
            with(holder.actionBinding) {
                // The value is scaled by ten, so a discount of 0.8 is passed as 8. The next line
                // hides the label whenever isFractional() is false for the raw discount.
                tvDiscount.setNumberText(bean.discount * 10)
                tvDiscount.visibility = if (bean.discount.isFractional()) View.VISIBLE else View.GONE
                downloadButton.setOnCustomStyle(DownloadButtonStyle())
            }
            // A new listener is set on every bind so a recycled row acts on its current bean and
            // holder, not on one bound earlier.
            holder.binding.root.setOnClickListener(ClickHandler(holder, 12, bean))
            // refresh download status
            holder.bindDownload(data.entity)
        }

    }


    // Any non-empty payload, whatever it contains, only reruns bindDownload and skips image
    // loading and text updates. An empty payload list defers to the superclass.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder as ClassifyDetailsViewHolder
        // A null item gets neither the partial nor the deferred bind.
        getItem(position)?.let { owner ->
            if (payloads.isNotEmpty()) {
                holder.bindDownload(owner.entity)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
