/*
 * Keeps the selected box type in step with swiping: the page position indexes boxes, and a
 * non-null resolved type goes to selectBoxType with false, while scroll callbacks are ignored.
 */
package com.dalsalor.compat_component.mvp.ui.activity

import androidx.viewpager.widget.ViewPager

class LotteryPageChangeListener(private val activity: LotteryMainActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        val type = activity.run { boxes[position].resolveBoxType() }
        if (type != null) {
            activity.selectBoxType(type, false)
        }
    }
    override fun onPageScrolled(i: Int, v: Float, i1: Int) {
        //empty
    }
    override fun onPageScrollStateChanged(i: Int) {
        //empty
    }
}
