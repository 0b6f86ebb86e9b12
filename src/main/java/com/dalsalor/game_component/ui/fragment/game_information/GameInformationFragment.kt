package com.dalsalor.game_component.ui.fragment.game_information

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.binding2.AbstractEmptyBinding
import app.ui.decor.GridBottomSpaceDecoration
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.dalsalor.game_component.ui.fragment.game_information.helper.GameInfoDescriptionBindingHelper
import com.dalsalor.game_component.ui.fragment.game_information.helper.GameInfoRecommendBindingHelper
import com.dalsalor.game_component.ui.fragment.game_information.helper.GameInfoWelfareCardBindingHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.observer.TextLineCounter

class GameInformationFragment : BaseFragment<GameInformationFragmentViewModel, AbstractEmptyBinding>() {

    // 游戏详情 ViewModel.
    private val activityViewModel by lazy {
        // Scoped to attachActivity, so this fragment sees the same detail state as the activity
        // and its other fragments, not a separate instance.
        ViewModelProvider(attachActivity).get(GameDetailViewModel::class.java)
    }

    // 游戏ID.
    private val gameId: Int by lazy {
        // A missing arguments bundle or key gives 0, which is passed to getRecommendGame
        // unchanged.
        arguments?.getInt("key_game_id") ?: 0
    }

    /**
     * 游戏背景描述信息 Binding.
     */
    private val descriptionBindingHelper by lazy {
        // The helpers read dataBinding on first access, so they must not be touched before the
        // binding exists; initViews is the first place they are used.
        GameInfoDescriptionBindingHelper(dataBinding)
    }

    /**
     * 福利卡片 Binding.
     */
    private val welfareCardBindingHelper by lazy {
        GameInfoWelfareCardBindingHelper(dataBinding)
    }

    /**
     * 更多游戏推荐 Binding.
     */
    private val recommendBindingHelper by lazy {
        GameInfoRecommendBindingHelper(dataBinding)
    }

    override fun getLayoutId() = R.layout.fragment_game_information

    override fun getViewModelClass() = GameInformationFragmentViewModel::class

    override fun initViews() {
        // 游戏详情 - 内容 - 展开
        descriptionBindingHelper.descriptionBinding.layoutGameDescriptionExpand.setOnClickListener {
            descriptionBindingHelper.descriptionBinding.run {
                // Removing the cap and hiding the expand group makes expansion one-way; only a
                // later detail emission can collapse the text again, because the collector resets
                // maxLines.
                tvGameDescription.maxLines = Int.MAX_VALUE
                groupGameDescriptionExpand.visibility = View.GONE
            }
        }

        // 游戏详情 - 福利卡片 - 内容展开
        welfareCardBindingHelper.welfareCardBinding.layoutWelfareContentExpand.setOnClickListener {
            welfareCardBindingHelper.welfareCardBinding.run {
                tvWelfareCardContent.maxLines = Int.MAX_VALUE
                groupWelfareContentExpand.visibility = View.GONE
            }
        }

        recommendBindingHelper.recommendBinding.recommendList.run {
            adapter = recommendBindingHelper.recommendAdapter
            // Recommendations are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            addItemDecoration(GridBottomSpaceDecoration())
        }

        // 订阅游戏详情数据
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the latest detail is drawn
            // again each time the fragment comes back to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                activityViewModel.detailState.collectLatest { detailBean ->
                    // 埋点辅助标志
                    val source = "详情页（${detailBean.realGamename}）"
                    // Stores a one-entry tracking map on the root view under track_node; for
                    // example, a game named Foo gives the source string "详情页（Foo）".
                    dataBinding.root.setTag(
                        com.dalsalor.common_component.R.id.track_node,
                        linkedMapOf("tag_game_source_first" to source)
                    )

                    // 描述
                    descriptionBindingHelper.run {
                        // 游戏详情介绍
                        descriptionBinding.run {
                            // The whole description group follows desc being non-empty, so an
                            // empty desc hides it even though the branch below is skipped.
                            groupGameDescription.visibility = if (detailBean.desc.isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            tvGameDescription.text = detailBean.desc
                            val desc = detailBean.desc
                            if (desc.isNotEmpty()) {
                                // Five lines is the collapse threshold: text measured at 7 lines
                                // is capped at 5 and shows the expand control, while 5 lines or
                                // fewer shows in full with the control hidden.
                                if (GameInfoDescriptionBindingHelper.calculateGameDescriptionLineCount(
                                        tvGameDescription,
                                        desc
                                    ) > 5) {
                                    tvGameDescription.maxLines = 5
                                    groupGameDescriptionExpand.visibility = View.VISIBLE
                                } else {
                                    tvGameDescription.maxLines = Int.MAX_VALUE
                                    groupGameDescriptionExpand.visibility = View.GONE
                                }
                            }
                        }

                        // 版权信息
                        val copyrightViewList = ArrayList<View>()
                        if (detailBean.version.isNotEmpty()) {
                            copyrightViewList.add(createCopyrightView("版本号", detailBean.version))
                        }

                        if (detailBean.publishVendor.isNotEmpty()) {
                            copyrightViewList.add(createCopyrightView("游戏运营单位", detailBean.publishVendor))
                        }

                        if (detailBean.appBizId.isNotEmpty()) {
                            copyrightViewList.add(createCopyrightView("App备案码", detailBean.appBizId))
                        }

                        descriptionBinding.groupGameCopyright.run {
                            visibility = if (copyrightViewList.isNotEmpty()) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        }
                        descriptionBinding.layoutGameCopyright.run {
                            removeAllViews()
                            copyrightViewList.forEach {
                                addView(it)
                            }
                        }
                    }

                    welfareCardBindingHelper.run {
                        // 游戏福利信息
                        val btDescription = detailBean.btDesc
                        // The welfare card appears only when btDesc has text, and uses the same
                        // five-line collapse rule as the description.
                        welfareCardBinding.layoutGameWelfareCard.visibility = if (btDescription.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                        welfareCardBinding.tvWelfareCardContent.text = btDescription
                        if (btDescription.isNotEmpty()) {
                            if (GameInfoWelfareCardBindingHelper.calculateGameDescriptionLineCount(
                                    welfareCardBinding.tvWelfareCardContent,
                                    btDescription
                                ) > 5) {
                                welfareCardBinding.tvWelfareCardContent.maxLines = 5
                                welfareCardBinding.groupWelfareContentExpand.visibility = View.VISIBLE
                            } else {
                                welfareCardBinding.tvWelfareCardContent.maxLines = Int.MAX_VALUE
                                welfareCardBinding.groupWelfareContentExpand.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        // 推荐游戏
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops unfinished work when a newer list arrives; the body has no
                // suspension points, so in practice each list is fully applied.
                viewModel.mRecommendGameListStateFlow.collectLatest {
                    recommendBindingHelper.recommendBinding.groupGameRecommend.run {
                        // An empty list hides the section, but it is still submitted so the
                        // adapter clears any earlier items.
                        visibility = if (it.isNotEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                    recommendBindingHelper.recommendAdapter.submitList(it)
                }
            }
        }

        // Called after both collectors are launched; the loaded list reaches the screen through
        // the recommendation collector above.
        viewModel.getRecommendGame(gameId)
    }

}
