/*
 * Glide callbacks for one reader item. Both outcomes hide the holder's firstView, a failure also
 * shows a toast, and a success switches secondView to fit-centre scaling.
 */
package app.reader

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.dalsalor.common_component.utils.ToastUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class ImageLoadListener(val holder: ImageViewHolder) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        // 加载失败时隐藏进度条
        ToastUtils.toast("资源加载异常")
        holder.binding.firstView.visibility = View.GONE
        // Returning false lets Glide carry on with its default handling, setting the error
        // drawable or the image on the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // 图片加载成功时隐藏进度条
        holder.binding.run {
            // secondView must be an ImageView, or the cast throws.
            firstView.visibility = View.GONE
            (secondView as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return false
    }


}
