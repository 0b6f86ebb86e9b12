/*
 * Manages a grid of rebate images in a ListAdapter that mixes two kinds of item. String items are
 * image URLs, and any other item, in practice the Int 0, is the add-image tile. Each item's view
 * type picks its holder. Deleting an image rebuilds the list and resubmits it, adding the tile
 * back when there is room. Previewing and picking images go through host.activity and its
 * welfareImgAdapter.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.activity.CommitRebateImageListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.BindingViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.DebouncedClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.DefaultImgViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ImageClickListener
import app.databinding2.AvatarItemBinding
import app.databinding2.IconItemBinding
import com.growingio.android.sdk.autoburry.VdsAgent
import com.jess.arms.base.BaseActivity

/**
 * 福利返利图片
 */
class WelfareImgAdapter(val context: BaseActivity<*>, private val maxCount: Int, val host: CommitRebateImageListener) : ListAdapter<Any, RecyclerView.ViewHolder>(CommonDiffCallback()) {

    /**
     * Keeps only String entries, so the placeholder tile never shows up in the URL list.
     */
    fun getImageUrls(): ArrayList<String> {
        return currentList.filter { it is String }.map { it as String }.toCollection(ArrayList())
    }

    /**
     * Type 1 is an image URL and type 0 is the placeholder. onCreateViewHolder uses the same codes
     * to pick its binding.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is String) {
            1
        } else {
            0
        }
    }

    /**
     * Listeners are attached on every bind, so each one captures the URL of the item now in this
     * holder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            getItem(position).let {
                val url = it as? String
                url?.let {
                    // indexOf takes the first match, so with duplicate URLs only the first one is
                    // dropped. If the URL is not found, the index is -1 and nothing is removed.
                    // Example: with maxCount 6 and six URLs, removing one leaves five, which is
                    // below six, so the 0 tile is appended at the end.
                    val removeItem = { imgUrl: String ->
                        val position = getImageUrls().indexOf(imgUrl)
                        val imgUrlList =
                            getImageUrls().filterIndexed { index, _ -> index != position }
                                .toMutableList<Any>()
                        // 0 is the "add image" placeholder item
                        if (imgUrlList.size < maxCount) {
                            imgUrlList.add(0)
                        }
                        submitList(imgUrlList)
                    }
                    // The preview starts at the tapped URL's index among image-only entries. The
                    // list it passes is read from host.activity.welfareImgAdapter.
                    val openImagePreview: (String) -> Unit = { imgUrl ->
                        // 打开图片预览
                        val index = getImageUrls().indexOf(imgUrl)
                        val activity = host.activity
                        ImageReaderActivity.Launcher.start(
                            activity,
                            index,
                            activity.welfareImgAdapter!!.getImageUrls(),
                            null
                        )
                    }
                    holder.binding.avatarView.loadImageWithOptions(url = url)
                    holder.binding.root.setOnClickListener(ImageClickListener(holder.binding.root, openImagePreview, url))
                    // Both wrappers receive the row's URL and pass it to their lambda.
                    holder.binding.deleteView.setOnClickListener(DebouncedClickListener(holder.binding.deleteView, removeItem, url))
                }
            }
        } else if (holder is DefaultImgViewHolder) {
            holder.binding.root.setOnClickListener {
                VdsAgent.lambdaOnClick(it)
                // The picker opens only from the permission callback. Its count is 6 minus the
                // current URL count, so with 2 images it asks for up to 4.
                Permission.requestStoragePermission(context) {
                    val activity = host.activity
                    PictureUtils.openSelectPictures(
                        activity,
                        6 - activity.welfareImgAdapter!!.getImageUrls().size,
                        false,
                        true,
                        true,
                        false,
                        188
                    )
                }
            }
        }
    }

    /**
     * Any view type other than 1 gets the placeholder holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            BindingViewHolder(
                DataBindingUtil.inflate<AvatarItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_welfare_add_img, parent, false
                )
            )
        } else {
            DefaultImgViewHolder(
                DataBindingUtil.inflate<IconItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_welfare_default_img, parent, false
                )
            )
        }
    }

    /**
     * Declares no members; the constructor takes a CommitRebateImageListener as its host instead.
     */
    interface Host {

    }


}
