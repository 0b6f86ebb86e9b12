/*
 * Shows welfare detail images as rounded thumbnails from a list of URLs, one per row. A tap on a
 * thumbnail goes to ImageThumbClickListener, which reads this adapter's imageUrls to open the
 * viewer at the tapped position.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.ui.adapter.viewholder.WelfareDetailImageViewHolder
import app.databinding2.RoundImageBinding

class WelfareDetailImageAdapter(
    val imageUrls: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = imageUrls.size


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The holder wraps a view-binding object, so rows are reached through binding rather than
        // findViewById.
        return WelfareDetailImageViewHolder(RoundImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as WelfareDetailImageViewHolder
        val url = imageUrls[position]
        viewHolder.binding.ivImage.loadImageWithOptions(url)
        // The root is passed as both the clicked view and the context source, so the click
        // throttle timestamp is kept on the same view that was tapped.
        viewHolder.binding.root.setOnClickListener(
            ImageThumbClickListener(
                viewHolder.binding.root,
                viewHolder.binding.root,
                position,
                this
            )
        )
    }

}
