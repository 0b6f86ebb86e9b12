package com.dalsalor.common_component.extension

import android.widget.ImageView
import com.dalsalor.common_component.R

/**
 * Loads url into the image with the placeholder (also shown on error; null shows none), centre
 * crop and either one radius for all corners or a radius per corner.
 */
fun ImageView.loadImageWithOptions(
    url: String?,
    placeholder: Int? = R.drawable.ic_buff_placeholder,
    radius: Int = 0,
    topLeftRadius: Int = 0,
    topRightRadius: Int = 0,
    bottomRightRadius: Int = 0,
    bottomLeftRadius: Int = 0,
) {
    loadImage(
        url.orEmpty(), placeholder, placeholder, radius,
        topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius
    )
}
