/*
 * Gathers helpers for clamping numbers, reading tracking tags up the view tree, dp and sp
 * conversion with system display metrics, Glide image loading with cropping and rounded corners,
 * MD5 hex strings and decimal text. Most functions stand alone; loadImage calls dpToPxInt and
 * formatFloat builds on toFloatDisplay.
 */
package com.dalsalor.common_component.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

fun clampUnit(value: Float): Float {
    return when {
        value < 0f -> 0f
        value > 1f -> 1f
        else -> value
    }
}

/**
 * Negative values are checked first, so with max = -1 (an empty list's size - 1) a value of -3
 * gives 0 and a value of 2 gives -1.
 */
fun clampInt(value: Int, max: Int): Int {
    return when {
        value < 0 -> 0
        value > max -> max
        else -> value
    }
}

/** The same clamp called on the value: position.clampInt(size - 1). */
@JvmName("clampIntOf")
fun Int.clampInt(max: Int): Int = clampInt(this, max)

fun View.getGameSourceFirst(): String {
    return findTrackTag("tag_game_source_first")
}

fun View.getGameSourceSecond(): String {
    return findTrackTag("tag_game_source_second")
}

// Walks up the view hierarchy until a track node map containing the key is found
fun View.findTrackTag(tagKey: String): String {
    var currentView: View? = this
    while (currentView != null) {
        val trackNode = currentView.getTag(R.id.track_node)
        val trackData = trackNode as? Map<*, *>
        if (trackData?.containsKey(tagKey) == true) {
            // The nearest view holding the key wins; if its value is not a String the result is ""
            // and no further ancestors are checked.
            return trackData[tagKey] as? String ?: ""
        }
        // A parent that is not a View ends the walk with "".
        currentView = currentView.parent as? View
    }
    return ""
}

fun String.copyToClipboard() {
    val clipboard = AppParamsUtils.getApplication()
        .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clipData = ClipData.newPlainText("data", this)
    clipboard.setPrimaryClip(clipData)
}

fun Float.dpToPxInt(): Int {
    // Adding 0.5 before truncating rounds positive input to nearest: 1.5 dp at density 2.75 gives
    // 4.125 + 0.5 = 4.625, so 4 px; system density is used, not the app's resources.
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

fun Int.dpToPxInt(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}

/** The same conversion, for callers that pass the value as an argument. */
@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Int): Int = value.dpToPxInt()

@JvmName("dpToPxIntOf")
fun dpToPxInt(value: Float): Int = value.dpToPxInt()

fun ImageView.loadImage(url: String) {
    // The thumbnail and error loads get the same crop and 12 dp corners as the main image.
    val placeholder = R.drawable.ic_buff_placeholder
    val error = R.drawable.ic_game_placeholder
    val radius = 12.dpToPxInt()
    val requestOptions = RequestOptions().transforms(CenterCrop(), RoundedCorners(radius))
    val requestManager = Glide.with(this)
    requestManager
        .load(url)
        .thumbnail(requestManager.load(placeholder).apply(requestOptions))
        .error(requestManager.load(error).apply(requestOptions))
        .transition(DrawableTransitionOptions.withCrossFade())
        .apply(requestOptions)
        .into(this)
}

fun ImageView.loadImage(
    url: String,
    placeholder: Int? = R.drawable.ic_buff_placeholder,
    error: Int? = R.drawable.ic_buff_placeholder,
    radius: Int = 0,
    topLeftRadius: Int = 0,
    topRightRadius: Int = 0,
    bottomRightRadius: Int = 0,
    bottomLeftRadius: Int = 0,
) {
    // CenterCrop comes first, so corners are rounded on the already-cropped bitmap.
    val transformations = mutableListOf<Transformation<Bitmap>>(CenterCrop())
    // A uniform radius takes precedence: radius 8 with topLeftRadius 4 rounds every corner by 8;
    // per-corner radii apply only when radius is 0 or less.
    if (radius > 0) {
        transformations.add(RoundedCorners(radius))
    } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomRightRadius > 0 || bottomLeftRadius > 0) {
        transformations.add(
            GranularRoundedCorners(
                topLeftRadius.toFloat(),
                topRightRadius.toFloat(),
                bottomRightRadius.toFloat(),
                bottomLeftRadius.toFloat()
            )
        )
    }
    val requestOptions = RequestOptions().transforms(*transformations.toTypedArray())
    val requestManager = Glide.with(this)
    var requestBuilder = requestManager.load(url)
    // A null placeholder or error skips that request.
    placeholder?.let {
        requestBuilder = requestBuilder.thumbnail(requestManager.load(it).apply(requestOptions))
    }
    error?.let {
        requestBuilder = requestBuilder.error(requestManager.load(it).apply(requestOptions))
    }
    requestBuilder.transition(DrawableTransitionOptions.withCrossFade())
        .apply(requestOptions)
        .into(this)
}

fun Int.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun String?.md5(): String {
    if (this.isNullOrEmpty()) {
        return ""
    } else {
        val instance: MessageDigest = MessageDigest.getInstance("MD5")
        val digest: ByteArray = instance.digest(this.toByteArray())
        val sb: StringBuilder = StringBuilder()
        for (b in digest) {
            // Masking with 255 maps signed bytes to 0..255 and padding keeps two digits each, so
            // byte 10 becomes "0a" and the result is 32 lowercase hex characters.
            var i: Int = b.toInt() and 255
            var hexString: String = Integer.toHexString(i)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    }
}

fun Float.formatFloat(): String {
    val rawValue = this.toFloatDisplay()
    // Whole numbers get ".0" except 10: 8f gives "8.0", 10f gives "10", 7.254f gives "7.25", and
    // 0f gives "0.0" from toFloatDisplay's "0".
    return if (rawValue.contains(".")) {
        rawValue
    } else if (rawValue == "10") {
        rawValue
    } else {
        "$rawValue.0"
    }
}

fun Float.isFractional(): Boolean {
    // Both ends are inclusive, so 0.001 and 0.999 count while 0 and 1 do not.
    return this in 0.001f..0.999f
}

fun Double.toDoubleDisplay(whenZero: () -> String = { "0" }): String {
    return if (this == 0.0) {
        whenZero()
    } else {
        // Building from toString keeps the short decimal form, so 2.345 rounds HALF_UP to 2.35 and
        // 1.50 is stripped to 1.5.
        BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }
}

fun Float.toFloatDisplay(whenZero: () -> String = { "0" }): String {
    // Exact zero, including -0f, goes to whenZero instead of being formatted.
    return if (this == 0f) {
        whenZero()
    } else {
        BigDecimal(this.toString()).setScale(2, RoundingMode.HALF_UP)
            .stripTrailingZeros()
            .toPlainString()
    }
}

fun Double.formatDecimal(
    isHalfUp: Boolean = true,
    scale: Int = 2,
): String {
    // FLOOR rounds toward negative infinity: at scale 2, 1.239 gives 1.23 and -1.231 gives -1.24,
    // while HALF_UP gives 1.24 and -1.23.
    val roundingMode = if (isHalfUp) {
        RoundingMode.HALF_UP
    } else {
        RoundingMode.FLOOR
    }
    return BigDecimal(this.toString()).setScale(scale, roundingMode).stripTrailingZeros()
        .toPlainString()
}
