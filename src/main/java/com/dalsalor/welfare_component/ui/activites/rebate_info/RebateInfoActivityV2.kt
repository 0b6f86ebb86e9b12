/*
 * Shows a welfare detail screen reached through the "/welfare/welfare_detail" route. initViews
 * injects the route parameters, sets up the list and buttons, starts three collectors on the view
 * model's flows, and then asks the view model to load the detail. Detail items feed the adapter.
 * The detail record drives the action bar and a page-view analytics event. A loading-status flow
 * switches the loading view. Each collector runs only while the activity is at least STARTED, so
 * emissions that arrive while it is stopped are applied only after it restarts.
 */
package com.dalsalor.welfare_component.ui.activites.rebate_info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.utils.BuffFlavorChecker
import com.dalsalor.common_component.widgets.LoadingView
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.SwitchingClickListener
import com.dalsalor.data_component.data.welfare.WelfareDetailParams
import com.dalsalor.welfare_component.R
import com.dalsalor.welfare_component.ui.activites.rebate_info.viewmodel.RebateInfoViewModel
import databinding.RebateInfoV2Binding
import decoration.SpaceItemDecoration
import com.alibaba.android.arouter.launcher.ARouter
import analytics2.EventTracker
import welfare.detail.adapter.WelfareDetailAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/welfare/welfare_detail")
class RebateInfoActivityV2 : BaseActivity<RebateInfoViewModel, RebateInfoV2Binding>() {

    /**
     * Attached to the RecyclerView in initViews; the detail-items collector replaces its list on
     * each emission.
     */
    val adapter = WelfareDetailAdapter()

    /**
     * JvmField exposes a plain field that the generated syringe assigns directly; it stays null
     * when the intent carries no "params" extra.
     */
    @JvmField
    @Autowired(name = "params")
    var welfareParams: WelfareDetailParams? = null

    override fun getLayoutId2(): Int {
        return R.layout.activity_rebate_info_v2
    }

    override fun getViewModelClass(): KClass<RebateInfoViewModel> {
        return RebateInfoViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) {
        ARouter.getInstance()
        // Must run before the welfareParams check at the end of initViews, because this injection
        // is what fills that field from the intent.
        ARouter.getInstance().inject(this)
        window?.setSharedElementsUseOverlay(false)
        setTitle("福利详情")
        // The share icon appears only when isBuffFamily() is true; otherwise it is GONE and takes
        // no layout space.
        dataBinding.ivShare.visibility = if(BuffFlavorChecker.isBuffFamily()){
            View.VISIBLE } else{
            View.GONE
        }
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(SpaceItemDecoration())

        dataBinding.ivShare.setOnClickListener(
            DialogClickListener(13,this)
        )
        dataBinding.btnAction.setOnClickListener(SwitchingClickListener(19,this))

        // collectLatest cancels an unfinished handler when a newer list arrives, so only the most
        // recent list is submitted.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.detailItemsFlow.collectLatest {
                    adapter.submitList(it)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.welfareDetailFlow.collectLatest {
                    // canJoin selects the action bar: 1 shows it with an apply label, 2 shows it
                    // with a contact-support label, and any other value, such as 0, hides it.
                    when(it.canJoin){
                        1 -> {
                            dataBinding.btnAction.text = "申请"
                            dataBinding.layoutAction.visibility = View.VISIBLE
                        }

                        2 ->{
                            dataBinding.btnAction.text = "联系客服"
                            dataBinding.layoutAction.visibility = View.VISIBLE
                        }
                        else ->{
                            dataBinding.layoutAction.visibility = View.GONE
                        }
                    }
                    // Fires on every detail emission, not once per screen; a null welfareParams is
                    // reported as welfareId 0.
                    EventTracker.trackWithActivity(this@RebateInfoActivityV2,"welfara_page_views","福利详情页浏览量",mapOf(
                        "Buff_welfareId" to (welfareParams?.welfareId ?: 0),
                        "Buff_game_id" to it.pfgameId,
                        "Buff_platfromId" to it.platformid,
                        "Buff_game_name" to it.gameName
                    ))
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                viewModel.loadingStatusFlow.collectLatest {
                    // Any StatusType other than the four listed leaves the loading view unchanged.
                    when(it){
                        LoadingView.StatusType.LOADING -> {
                            dataBinding.loadingView.showLoading()
                        }
                        LoadingView.StatusType.EMPTY -> {
                            dataBinding.loadingView.showEmpty("活动已过期")
                        }
                        LoadingView.StatusType.ERROR -> {
                            dataBinding.loadingView.showError()
                        }
                        LoadingView.StatusType.HIDE -> {
                            dataBinding.loadingView.hideAll()
                        }
                        else -> {}
                    }
                }
            }
        }

        // Runs after the collectors are launched; when welfareParams is null, no detail request is
        // made.
        welfareParams?.let {
            viewModel.getWelfareDetail(it)
        }


    }
    companion object{
        const val DEFAULT_CODE = 0
    }
}
