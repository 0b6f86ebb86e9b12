/*
 * Feeds lottery boxes into a ViewPager, one freshly inflated box image per page. instantiateItem
 * adds the page view to the container and returns that same view as the page key. isViewFromObject
 * matches on that key and destroyItem removes it, so the three methods must stay in step.
 */
package com.dalsalor.compat_component.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.dalsalor.common_component.widgets.load_more.LoadMoreClickListener
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.mvp.model.entity.LotteryBoxResult
import com.bumptech.glide.Glide

class LotteryBoxPagerAdapter(
    private val boxes: ArrayList<LotteryBoxResult>,
    val clickListener: (LotteryBoxResult) -> Unit,
): PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attachToRoot false is needed because the view is added to the container
        // explicitly a few lines below.
        val view = LayoutInflater.from(container.context).inflate(R.layout.item_box, container, false)
        val result = boxes[position]
        (view.findViewById<View>(R.id.box_iv) as ImageView).let {
            Glide.with(view.context).load(result.icon).into(it)
            it.setOnClickListener(LoadMoreClickListener(this, 2, result))
        }
        // The pager expects instantiateItem to attach the page itself; the returned view then acts
        // as the key that destroyItem and isViewFromObject receive.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * Returning POSITION_NONE for every page makes the pager destroy and recreate all pages each
     * time the data changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE // 每循环到刷新整个pager，否则不刷新view
    }

    /**
     * The key is the page view itself, so the match is a plain equality check.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return boxes.size
    }
}
