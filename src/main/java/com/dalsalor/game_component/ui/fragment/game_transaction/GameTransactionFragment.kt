/*
 * Shows a game's role-trading listings inside the game detail screen and reports how long the page
 * stayed visible. The game id comes from the fragment arguments, and the game detail comes from
 * the view model it shares with the host activity. Only when that detail marks the game as
 * tradable is the id handed to the fragment's own view model, whose paged listing stream feeds the
 * adapter. On pause, detail fields, the activity's source info and the visible time are sent as
 * one analytics event.
 */
package com.dalsalor.game_component.ui.fragment.game_transaction

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.applyTheme
import com.dalsalor.common_component.extension.createVerticalLayoutManager
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.utils.paging.addLoadMore
import com.dalsalor.common_component.utils.paging.bindStateToView
import com.dalsalor.common_component.widgets.SpacingItemDecoration
import com.dalsalor.game_component.R
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailActivity
import com.dalsalor.game_component.ui.activities.game_detail.GameDetailViewModel
import com.growingio.android.sdk.collection.AbstractGrowingIO
import databinding.FragmentGameTransactionBinding
import adapters.GameTransactionAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.reflect.KClass

class GameTransactionFragment : BaseFragment<GameTransactionFragmentViewModel, FragmentGameTransactionBinding>() {

    private val adapter: GameTransactionAdapter by lazy { GameTransactionAdapter() }

    /**
     * Scoped to the host activity, so it is the same GameDetailViewModel instance the activity
     * holds; requireActivity throws if this is first read while the fragment is detached.
     */
    internal val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(GameDetailViewModel::class.java)
    }

    internal val gameId: Int by lazy {
        // Falls back to -1 when there are no arguments or the key is absent.
        arguments?.getInt("key_game_id", -1) ?: -1
    }

    override fun getViewModelClass(): KClass<GameTransactionFragmentViewModel> = GameTransactionFragmentViewModel::class

    override fun getLayoutId(): Int {
        return R.layout.fragment_game_transaction
    }

    override fun initViews() {
        dataBinding.apply {

            refreshLayout.applyTheme()

            adapter.bindStateToView(rvGameTransaction, loadingView, refreshLayout)

            rvGameTransaction.adapter = adapter.addLoadMore()
            rvGameTransaction.layoutManager = rvGameTransaction.createVerticalLayoutManager()

            // Both spacing values are 12 dp, converted to pixels for the current screen density.
            rvGameTransaction.addItemDecoration(SpacingItemDecoration(12.dpToPxInt(), 12.dpToPxInt()))

            tvSellAccount.setOnClickListener(
                SellAccountClickListener(tvSellAccount, this@GameTransactionFragment)
            )

            // Paging data is bound to the fragment lifecycle, so submissions follow it.
            viewModel.allGameTransaction.observe(this@GameTransactionFragment) { pagingData ->
                adapter.submitData(lifecycle, pagingData)
            }

            //获取游戏信息
            val detailState = activityViewModel.detailState
            lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED and restarts each time
                // it returns there; collectLatest abandons handling of an older detail once a
                // newer one arrives.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    detailState.collectLatest {
                        // Any nonzero istrade counts as tradable. For example, 0 hides the tips
                        // and the list and shows the empty message, while 1 shows both and starts
                        // loading.
                        val isTrade = it.istrade != 0
                        groupTips.isVisible = isTrade
                        rvGameTransaction.isVisible = isTrade
                        if (isTrade) {
                            loadingView.showLoading()
                            // Reached only for tradable games.
                            viewModel.gameIdState.value = gameId
                        } else loadingView.showEmpty("暂未开通角色交易，请查看其他内容")
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //上报事件

        val spiritId = activityViewModel.detailState.value.classifygameId
        val gameClassifyName = activityViewModel.detailState.value.realGamename
        // The safe cast gives null under any other host activity, so both source fields become
        // null.
        val parentPageName = (attachActivity as? GameDetailActivity)?.gameSource?.page
        val pageSourceName = (attachActivity as? GameDetailActivity)?.gameSource?.trackSource
        val readTime = pageVisibleTimer.getVisibleMillis()
        val eventParams = mapOf(
            "gameClassify_ID" to spiritId,
            "gameClassify_name" to gameClassifyName,
            "superior_source" to parentPageName,
            "source_detail" to pageSourceName,
            "duration_of_stay" to readTime,
        )

        AbstractGrowingIO.getInstance().track("detail_roleTrading_duration", JSONObject().apply {
            eventParams.forEach {
                // Each put is guarded separately, so one failing entry does not drop the rest of
                // the event.
                try { put(it.key, it.value) } catch (e: Exception) { e.printStackTrace() }
            }
        })

    }


}
