/*
 * Shows a paged list of the user's gifts: while the screen is at least started, page snapshots
 * from the view model's paging flow are handed to the adapter. The list itself shows that adapter
 * through a load-more wrapper.
 */
package com.dalsalor.gift_component.ui.activities.my_gift

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import gift.binding.RefreshListBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.gift_component.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import mygift.MyGiftAdapter

@Route(path = "/gift/my_gift_list")
class MyGiftActivity : BaseActivity<MyGiftViewModel, RefreshListBaseBinding>() {

    val adapter = MyGiftAdapter()

    override fun getLayoutId2() = R.layout.activity_my_gift

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("我的礼包")
        applyTheme(dataBinding.refreshLayout)
        dataBinding.giftList.apply {
            // Gives the adapter the list, loading view and refresh layout, so its paging load
            // state can drive them.
            this@MyGiftActivity.adapter.bindStateToView(
                this,
                dataBinding.loadingView,
                dataBinding.refreshLayout
            )
            layoutManager = createVerticalLayoutManager()
            // The list gets the wrapper returned by addLoadMore, but submitData still goes to the
            // unwrapped adapter held in the field.
            adapter = this@MyGiftActivity.adapter.addLoadMore()
            // 单独处理分割线
            val horizontalDp = 16.dpToPxInt()
            val verticalDp = 12.dpToPxInt()
            // Vertical spacing comes first, then horizontal: 12dp and 16dp, each converted to
            // pixels.
            val spacing = SpacingItemDecoration(verticalDp, horizontalDp)
            addItemDecoration(spacing)
        }
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts when it is started
            // again; collectLatest drops an unfinished submitData once newer data arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.pagingFlow.collectLatest {
                    adapter.submitData(it)
                }
            }
        }
    }

    override fun getViewModelClass(): KClass<MyGiftViewModel> = MyGiftViewModel::class
}
