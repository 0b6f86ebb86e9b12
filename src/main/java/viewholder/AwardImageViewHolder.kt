package viewholder

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalsalor.zero.custom.indicator.ViewPager2Indicator
import itembinding.ThreeViewBinding
import welfare.detail.adapter.WelfareAwardImageAdapter

/**
 * The award pictures: first view the tips, second the pager, third its indicator. The pager shows
 * [adapter]'s images and the indicator follows it.
 */
class AwardImageViewHolder(val binding: ThreeViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = WelfareAwardImageAdapter()

    init {
        val pager = binding.secondView as ViewPager2
        pager.adapter = adapter
        (binding.thirdView as ViewPager2Indicator).attachPager(pager)
    }
}
