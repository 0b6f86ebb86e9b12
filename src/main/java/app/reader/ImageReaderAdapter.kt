/*
 * Shows a list of image URLs, one per item, loading each into a zoomable image view with Glide.
 * Items are inflated from a fixed layout, and its loading bar and image view are found by ID.
 * Binding shows the bar and starts a load whose listener hides it.
 */
package app.reader

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewTriple
import com.dalsalor.common_component.R
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import androidx.viewbinding.ViewBindings

class ImageReaderAdapter(imagesList: ArrayList<String>) :
    RecyclerView.Adapter<ImageViewHolder>() {

    val images: List<String> = imagesList

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // 获取当前图片的 URL
        val imageUrl = images[position]

        // 使用 binding 来设置图片的加载进度条和图片
        holder.binding.run {
            firstView.visibility = View.VISIBLE
            // Glide.with(container) ties the request to the item view. Loading into the same
            // ImageView again on rebind replaces that view's earlier request.
            Glide.with(container)
                .load(imageUrl)
                .listener(ImageLoadListener(holder))
                .into(secondView as ImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_reader_details, parent, false)
        // Look up the item's views; a missing one is reported by its resource name
        var id = R.id.loading
        val loading = ViewBindings.findChildViewById<View>(view, id) as ProgressBar?
        if (loading != null) {
            // id is reassigned before each lookup, so at the throw it names the view that was not
            // found. For example, it names zoom_image_view when only the progress bar exists.
            id = R.id.zoom_image_view
            val zoomImageView = ViewBindings.findChildViewById<View>(view, id) as PhotoView?
            if (zoomImageView != null) {
                return ImageViewHolder(ViewTriple(view as ConstraintLayout, loading, zoomImageView))
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
