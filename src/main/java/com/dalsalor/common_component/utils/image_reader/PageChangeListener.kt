/*
 * Keeps ImageReaderActivity's currentItem and its one-based counter in step with the page shown;
 * for example, selecting position 1 of 4 shows 2/4.
 */
package com.dalsalor.common_component.utils.image_reader

import androidx.viewpager2.widget.ViewPager2

class PageChangeListener(
        private val activity: ImageReaderActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        activity.currentItem = position
        activity.dataBinding.firstText.text = "${activity.currentItem + 1}/${activity.images.size}"
    }
}
