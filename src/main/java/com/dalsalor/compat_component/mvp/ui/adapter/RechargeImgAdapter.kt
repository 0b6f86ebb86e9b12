/*
 * Shows picked recharge images followed by an add-picture tile. Each Pair item is a picked image
 * whose second value is its URL, and the Int 0 is the add tile. getItemViewType and
 * onCreateViewHolder map Pairs to AddImageViewHolder and everything else to
 * DefaultImageViewHolder. Binding wires clicks that look up the URL in the current list at click
 * time: delete rebuilds and resubmits the list, preview launches ImageReaderActivity, and the add
 * tile asks for storage permission and then opens the picture selector on the host activity.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.common.utils.picture_selector.PictureUtils
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.utils.image_reader.ImageReaderActivity
import com.dalsalor.common_component.utils.permission.Permission
import com.dalsalor.compat_component.mvp.ui.activity.RechargeImgAdapterListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.AddImageViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.DefaultImageViewHolder
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ImageDeleteClickListener
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.ImagePreviewClickListener
import com.dalsalor.data_component.enums.RechargePlatformType
import com.jess.arms.base.BaseActivity
import app.databinding2.ImageItemBinding
import app.databinding2.QrcodeBinding

/**
 * Only the activity's Context is kept from activity. host is stored under the RechargeAdapterHost
 * type and cast back to RechargeImgAdapterListener inside the click handlers, which read the host
 * activity's platformId and imgAdapter.
 */
class RechargeImgAdapter(
    activity: BaseActivity<*>,
    val maxImageCount: Int,
    host: RechargeImgAdapterListener
) : ListAdapter<Any, RecyclerView.ViewHolder>(CommonDiffCallback()) {

    /**
     * An empty type that only gives the host field a type; the click code casts host back to
     * RechargeImgAdapterListener.
     */
    interface RechargeAdapterHost

    val context: Context = activity
    val host: RechargeAdapterHost = host

    /**
     * Picked images in list order, with the add tile (the Int 0) left out.
     */
    fun getPairItems() =
        currentList.filterIsInstance<Pair<*, *>>()

    /**
     * Generic arguments are erased at runtime, so the filter matches every Pair. The result lists
     * each pair's second value in the same order as getPairItems, so an index here picks the same
     * item there.
     */
    fun getImageUrls() =
        currentList.filterIsInstance<Pair<*, String>>().map { item -> item.second }

    /**
     * Leaves only the add tile, which is what the adapter shows with no picked images.
     */
    fun resetList() {
        submitList(listOf(0))
    }

    /**
     * Pairs get type 1 and anything else, such as the placeholder 0, gets type 0;
     * onCreateViewHolder reads these same numbers.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is Pair<*, *> -> 1
            else -> 0
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddImageViewHolder -> {
                (getItem(position) as? Pair<*, *>)?.let{
                    // Removes the image by URL rather than by adapter position, so it still finds
                    // the right item after earlier deletions have shifted positions. indexOf finds
                    // the first match, so with a duplicate URL only the first copy goes, and a URL
                    // no longer present gives -1 and removes nothing. Example with maxImageCount
                    // 3: [a, b, c] (full, no add tile), deleting b gives [a, c], whose size 2 is
                    // below 3, so the list becomes [a, c, 0].
                    val imageDeleteClick = {imgUrl : String ->
                        val index = getImageUrls().indexOf(imgUrl)
                        val currentItemList = getPairItems()
                        val pairList = currentItemList.filterIndexed { i, _ -> i != index }.toMutableList<Any>()
                        if(pairList.size < maxImageCount){
                            // 补回添加图片的占位项 0
                            pairList.add(0)
                        }
                        submitList(pairList)
                    }
                    // The index is the URL's position among this adapter's images, while the list
                    // handed to ImageReaderActivity is read from the host activity's imgAdapter at
                    // click time.
                    val imagePreviewClick : (imageUrl :String) -> Unit  = {imageUrl ->
                        val index = getImageUrls().indexOf(imageUrl)
                        val activity = (host as RechargeImgAdapterListener).activity
                        val imageUrlList = activity.imgAdapter!!.getImageUrls()
                        ImageReaderActivity.Launcher.start(activity, index, imageUrlList, null)
                    }
                    holder.binding.apply {
                        // it.second is cast to String; a Pair whose second value is not a String
                        // throws here.
                        avatarView.loadImageWithOptions(it.second as String)
                        // Both listeners receive the URL, not the position, and the lambdas above
                        // look it up in whatever list is current when the click happens.
                        root.setOnClickListener(
                            ImagePreviewClickListener(
                                root,
                                imagePreviewClick,
                                it.second as String
                            )
                        )
                        deleteView.setOnClickListener(
                            ImageDeleteClickListener(
                                deleteView,
                                imageDeleteClick,
                                it.second as String
                            )
                        )
                    }
                }
            }
            is DefaultImageViewHolder -> {
            // The add tile does nothing until Permission.requestStoragePermission runs its
            // callback.
            holder.binding.root.setOnClickListener {
                Permission.requestStoragePermission(context) {
                    val listener = host as RechargeImgAdapterListener
                    val platformId = listener.activity.platformId
                    // imageCount counts images already picked. For YING_YONG_BAO when
                    // isYingYongBaoPlatFrom is false, the limit is 9 - imageCount, e.g. 4 images
                    // allow 5 more.
                    val imageCount = listener.activity.imgAdapter!!.getImageUrls().size
                    // 部分平台可多选截图，其余只能选一张
                    val selectCount =
                        when (RechargePlatformType.values().firstOrNull { it.platformId == platformId }) {
                            // On YING_YONG_BAO with 2 images, the limit is 5 - 2 = 3. The enum has
                            // no OTHER platform (its id is not known), so any other platformId
                            // falls to the else branch, allowing one.
                            RechargePlatformType.YING_YONG_BAO ->
                                (if (RechargePlatformType.isYingYongBaoPlatFrom(platformId)) 5 else 9) - imageCount
                            else -> 1
                        }
                    // selectCount is passed as the number the picker may select. The picker is
                    // opened with the host activity, not with this adapter's stored context.
                    PictureUtils.openSelectPictures(
                        listener.activity,
                        selectCount,
                        false,
                        true,
                        true,
                        false,
                        188
                    )
                }
            }
            }
            else -> {}
        }
    }

    /**
     * Inflates without attaching to parent, since RecyclerView attaches the view itself; type 1
     * uses ImageItemBinding and any other type uses QrcodeBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> {
                AddImageViewHolder(
                    ImageItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                DefaultImageViewHolder(
                    QrcodeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

}
