/*
 * Shows a game's VIP privilege list and, on pause, reports how long the page was visible.
 * initViews sets up the list, starts two lifecycle-bound collectors on the fragment ViewModel's
 * flows, and then requests data for gameId. The loading view's retry sends that same request
 * again. The tracking event in onPause reads game details from the activity-scoped
 * GameDetailViewModel. It reads source info only when the host is a GameDetailActivity.
 */
package com.dalsalor.game_component.ui.fragment.game_vip

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.growingio.android.sdk.collection.AbstractGrowingIO
import gamevip.GameVipAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass
import app.binding2.VipTableBaseBinding as FragmentGameVipBinding

class GameVipFragment : BaseFragment<GameVipFragmentViewModel, FragmentGameVipBinding>() {

    // 游戏id
    private val gameId: Int by lazy { arguments?.getInt("key_game_id", -1) ?: -1}
    // VIP特权 列表适配器
    private val mAdapter by lazy { GameVipAdapter() }
    /**
     * Scoped to the activity, so it is the same instance the hosting activity uses. Here it is
     * only read for detailState.
     */
    private val mActivityViewModel : GameDetailViewModel by lazy { ViewModelProvider(requireActivity())[GameDetailViewModel::class.java] }

    override fun getViewModelClass(): KClass<GameVipFragmentViewModel> {
        return GameVipFragmentViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_vip
    }

    override fun initViews() {
        dataBinding.recyclerView.let {
            it.adapter = mAdapter
            it.layoutManager = it.createVerticalLayoutManager()
            it.addItemDecoration(
                SpacingItemDecoration(0,12.dpToPxInt(),25.dpToPxInt())
            )
        }
        // repeatOnLifecycle starts collecting each time the fragment reaches STARTED and cancels
        // it when it drops below, so the views are not touched while stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.gameVipFlow.collectLatest {
                    // The description group is shown only when the list has items.
                    dataBinding.groupDes.isVisible = it.isNotEmpty()
                    mAdapter.submitList(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.loadingStatusTypeFlow.collectLatest {
                    dataBinding.loadingView.setLoadStatusType(it)
                }
            }
        }
        // 点击重试
        dataBinding.loadingView.retryAction = {
            viewModel.getGameVip(gameId)
        }
        // 请求数据
        viewModel.getGameVip(gameId)
    }

    override fun onPause() {
        super.onPause()
        val detailData = mActivityViewModel.detailState.value
        // This local gameId shadows the field, so tracking uses classifygameId from the detail
        // state, not the argument.
        val gameId = detailData.classifygameId
        val gameName = detailData.realGamename

        // Both source values are null when the host is not a GameDetailActivity or has no
        // gameSource.
        val superior_source = (attachActivity as? GameDetailActivity)?.gameSource?.page

        val source_detail = (attachActivity as? GameDetailActivity)?.gameSource?.trackSource

        val duration = pageVisibleTimer.getVisibleMillis()
        val map = mapOf(
            "gameClassify_ID" to gameId,
            "gameClassify_name" to gameName,
            "superior_source" to superior_source,
            "source_detail" to source_detail,
            "duration_of_stay" to duration
        )
        val jsonObject = JSONObject()
        // Each entry is put on its own, so one failing put is printed and skipped without losing
        // the others. With org.json, putting a null value removes the key, so null sources are
        // left out.
        for ((key, value) in map) {
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        AbstractGrowingIO.getInstance().track("detail_VIP_duration", jsonObject)
    }
}
