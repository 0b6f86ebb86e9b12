/*
 * Shows the details of one gift whose id arrives as a route argument: its icon, name, game name,
 * code and a three-row description list. initViews must inject the route arguments before copying
 * giftId into the view model, because the field reads 0 until injection runs. It then sets up the
 * list and starts two collectors that run only while the screen is at least STARTED. One collector
 * drives the loading view and the other fills the screen. The detail request comes last, after
 * giftId is set.
 */
package com.dalsalor.gift_component.ui.activities.my_gift_detail

import adapter.GiftDescribeAdapter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import gift.binding.GiftCodeBaseBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImage
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.data_component.bean.GameGiftDescribeData
import com.dalsalor.gift_component.R
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/gift/my_gift_detail")
class MyGiftDetailActivity : BaseActivity<MyGiftDetailViewModel, GiftCodeBaseBinding>() {

    /**
     * Stays 0 when the intent carries no "giftId" extra, since injection keeps the current value
     * as the default.
     */
    @Autowired
    @JvmField
    var giftId: Int = 0

    private val giftDescribeAdapter: GiftDescribeAdapter by lazy {
        GiftDescribeAdapter()
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_my_gift_detail
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Must run before the next line, or the view model receives the default 0.
        ARouter.getInstance().inject(this)
        viewModel.giftId = giftId
        setTitle("礼包详情")
        dataBinding.recyclerView.apply {
            adapter = giftDescribeAdapter
            layoutManager = createVerticalLayoutManager()
            // 24 dp is converted to pixels once and passed as each of the three spacing arguments.
            val spacing = 24.dpToPxInt()
            addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, false, null))
        }

        lifecycleScope.launch {
            // Collection is cancelled when the screen drops below STARTED and restarts when it
            // returns, so views are not updated while stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                //监听加载状态变化
                viewModel.statusFlow.collectLatest {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                //监听礼包详情变化
                viewModel.giftDetailFlow.collectLatest {
                    // A null detail skips every update and leaves the views as they were.
                    it?.run {
                        dataBinding.ivGameIcon.loadImage(gameicon)
                        dataBinding.tvGiftName.text = giftname
                        dataBinding.gameNameView.setGameName(realGamename, suffixGamename)
                        dataBinding.tvGiftCode.text = "礼包码：${giftCode}"
                        // A fresh list is built on each emission, so the rows are always content,
                        // method and validity, in that order.
                        val list = mutableListOf<GameGiftDescribeData>()
                        list.add(GameGiftDescribeData("礼包内容", content))
                        list.add(GameGiftDescribeData("使用方法", method))
                        list.add(GameGiftDescribeData("有效期", validTime))
                        giftDescribeAdapter.submitList(list)

                        // The listener is replaced on each emission, so it always holds the latest
                        // detail object.
                        dataBinding.btnConfirm.setOnClickListener(
                            DialogClickListener(6, it)
                        )

                    }
                }
            }
        }

        viewModel.getGiftDetail()
    }

    override fun getViewModelClass(): KClass<MyGiftDetailViewModel> {
        return MyGiftDetailViewModel::class
    }


}
