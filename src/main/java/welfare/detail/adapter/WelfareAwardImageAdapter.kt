/*
 * Shows a list of image strings as rounded images. onCreateViewHolder inflates a layout whose root
 * is the ImageView and wraps it in ImageItemBinding inside an ImageAdapter holder.
 * onBindViewHolder loads the string at that position with Glide, rounds its corners by 8 dp, and
 * attaches a MultiClickListener. The listener receives the holder and the adapter's entire current
 * list, not just the one item.
 */
package welfare.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.utils.ScreenTools
import com.dalsalor.common.utils.adapter.CommonDiffCallback
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.welfare_component.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import imagebinding.ImageItemBinding
import viewholder.ImageAdapter

class WelfareAwardImageAdapter : ListAdapter<String, RecyclerView.ViewHolder>(
    CommonDiffCallback<String>()
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_welfare_detail_award_image, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be an ImageView. That same view is passed as both the binding's
        // root and its image view.
        val imageView = view as ImageView
        val itemBinding = ImageItemBinding(imageView, imageView, 6)
        return ImageAdapter(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ImageAdapter holders, so this cast holds. It also
        // smart-casts holder for the lines below.
        holder as ImageAdapter

        getItem(position)?.also {
            // The listener gets the full currentList, not only the item at this position.
            val dataList = currentList
            val options = RequestOptions()
                .transform(RoundedCorners(ScreenTools.dip2px((holder.binding.root as ImageView).context, 8f)))
            val ivGoods = holder.binding.ivGoods as ImageView
            // Glide.with(ivGoods) ties the request to the view. into(ivGoods) replaces any load
            // still pending from an earlier bind of a recycled holder.
            Glide.with(ivGoods).load(it).apply(options).into(ivGoods)
            // Each bind installs a new listener, which replaces the one from the previous item.
            ivGoods.setOnClickListener(MultiClickListener(holder, 14, dataList))
        }
    }
}
