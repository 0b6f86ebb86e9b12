/*
 * Shows a single-choice list anchored to the bottom of the screen. getWindowLayoutParams makes the
 * window full screen width with the given height. initView fills a vertical RecyclerView with
 * dataList and uses itemShow for each label. Choosing a row calls onSelected with that item and
 * then dismisses.
 */
package com.dalsalor.common_component.dialog.selected

import adapter.BottomOptionsSelectedAdapter
import android.view.Gravity
import android.view.WindowManager
import androidx.core.view.isVisible
import com.dalsalor.common.utils.ScreenUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.user_component.ui.activities.withdraw_income.WithdrawIncomeActivity
import app.databinding.LinearRecyclerBaseBinding

/**
 * 选择器-底部弹框(单选列表)
 */
class BottomOptionsSelectedDialog<T>(
    context: WithdrawIncomeActivity, val dataList: List<T>, val title: String?,
    val itemShow: ((T) -> String?),
    val onSelected: (T) -> Unit,
    val height: Int?
) : BaseBindingDialog<LinearRecyclerBaseBinding>(context) {

    override fun getLayoutId(): Int = R.layout.dialog_bottom_options_selected

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        // With no window, p stays null and null is returned.
        val p = window?.attributes
        p?.width = ScreenUtils.getScreenSize(context).x//宽度为屏幕宽度
        // height is in pixels; null falls back to WRAP_CONTENT.
        p?.height = height ?: WindowManager.LayoutParams.WRAP_CONTENT
        p?.gravity = Gravity.BOTTOM
        return p
    }

    override fun initView() {
        binding.emptyText.text = title

        binding.recycler.run {
            val mAdapter = BottomOptionsSelectedAdapter(itemShow, {
                onSelected(it)
                // this is qualified because inside run the receiver is the RecyclerView.
                this@BottomOptionsSelectedDialog.dismiss()
            }) //定义适配器

            layoutManager = createVerticalLayoutManager() //列表线性布局
            adapter = mAdapter
            mAdapter.submitList(dataList)
            // container is visible only for an empty list; with three items it stays hidden.
            binding.container.isVisible = dataList.isEmpty()
        }
    }


}
