package banner

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Hands a loaded banner bitmap to the callback with its muted colour (grey when the picture has
 * none), for the banner's gradient mask.
 */
class PaletteTarget(private val callback: (Bitmap, Int) -> Unit) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        Palette.from(resource).generate { palette ->
            callback(resource, palette?.getSwatchForTarget(Target.MUTED)?.rgb ?: DEFAULT_COLOR)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    companion object {
        val DEFAULT_COLOR = Color.parseColor("#666666")
    }
}
