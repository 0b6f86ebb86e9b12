/*
 * Shows the user info page: two four-column grids of user actions, an income and balance section,
 * and an activity entry, all bound into one data-binding layout. initViews first sets up click
 * listeners. It then starts seven coroutines, each collecting one flow while the fragment is at
 * least STARTED and pushing the values into the binding or into the adapters' backing lists.
 * Finally it asks the view model to load the actions, the voucher count and the activity cover.
 * The voucher count reloads on every resume, and every pause reports the page's visible time to
 * GrowingIO.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.user.actions.UserActionAdapter
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.extension.dpToPxInt
import com.dalsalor.common_component.extension.loadImageWithOptions
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener
import com.dalsalor.compat_component.mvp.ui.dialog.DialogClickListener2
import com.dalsalor.user_component.R
import com.dalsalor.user_component.ui.fragment.my.MyFragmentViewModel
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.collection.AbstractGrowingIO
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import org.json.JSONObject
import user.binding.ActivityEntryBinding
import user.binding.IncomeBalanceBinding
import user.binding.RecyclerBaseBinding

class UserInfoFragment : BaseFragment<UserInfoFragmentViewModel, RecyclerBaseBinding>() {
    /**
     * Resolved through the parent fragment's ViewModelProvider, so this instance is shared with
     * the parent. requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val parentViewModel: MyFragmentViewModel by lazy {
        ViewModelProvider(requireParentFragment()).get(MyFragmentViewModel::class.java)
    }

    private val binding get() = dataBinding

    /**
     * Backing list for interestAdapter, which keeps this same instance. The list is changed in
     * place and the adapter is then notified, so it must never be replaced by a new list.
     */
    private val interestList = ArrayList<Any>()

    private val interestAdapter = UserActionAdapter(interestList)

    private val activityList = ArrayList<Any>()

    private val activityAdapter = UserActionAdapter(activityList)

    /**
     * Both section bindings bind the same contentView. They are lazy, so they are created on first
     * access, which happens in initViews once the view exists.
     */
    private val interestBinding: IncomeBalanceBinding by lazy { IncomeBalanceBinding.bind(binding.contentView) }

    private val activityBinding: ActivityEntryBinding by lazy { ActivityEntryBinding.bind(binding.contentView) }

    override fun getViewModelClass(): KClass<UserInfoFragmentViewModel> = UserInfoFragmentViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_user_info

    override fun initViews() {
        binding.commonList.run {
            adapter = interestAdapter
            // Each row has four spans. How many spans an item takes comes from the lookup, which
            // is given this fragment.
            layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = InterestSpanSizeLookup(this@UserInfoFragment)
            }
        }
        binding.otherList.run {
            adapter = activityAdapter
            layoutManager = GridLayoutManager(context, 4).apply {
                spanSizeLookup = ActivitySpanSizeLookup(this@UserInfoFragment)
            }
        }
        binding.run {
            // The income and coupon listener classes are reused for the interest section below,
            // with the second argument 1 instead of 0.
            activityBinding.container.setOnClickListener(UserInfoIncomeClickListener(this@UserInfoFragment, 0))
            activityBinding.iconView.setOnClickListener(UserInfoCouponClickListener(this@UserInfoFragment, 0))

            interestBinding.layoutPlatformCron.setOnClickListener(
                DialogClickListener2(
                    15,
                    this@UserInfoFragment
                )
            )
            interestBinding.layoutPlatformBalance.setOnClickListener(DialogClickListener(12, this@UserInfoFragment))
            interestBinding.incomeLayout.setOnClickListener(UserInfoIncomeClickListener(this@UserInfoFragment, 1))
            interestBinding.layoutVoucher.setOnClickListener(UserInfoCouponClickListener(this@UserInfoFragment, 1))
        }
        // Each flow is collected only while the fragment is at least STARTED
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each scroll event from the parent view model jumps the interest grid back to its
                // first item.
                parentViewModel.scrollFlow.collectLatest { binding.commonList.scrollToPosition(0) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                UserInfoManager.instance.userInfoFlow.collectLatest { binding.userInfo = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.voucherNumFlow.collectLatest { binding.voucherNum = it }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.userActionsFlow.collectLatest {
                    // Clearing and then adding replaces the contents outright. An empty emission
                    // leaves the grid empty, and notifyDataSetChanged redraws every row.
                    interestList.clear()
                    interestList.addAll(it)
                    interestAdapter.notifyDataSetChanged()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.otherActionsFlow.collectLatest {
                    activityList.clear()
                    activityList.addAll(it)
                    activityAdapter.notifyDataSetChanged()
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.activityCoverFlow.collectLatest {
                    // The cover image loads from the emitted item's homeImageUrl with corners of
                    // 16 dp, converted to pixels.
                    activityBinding.iconView.loadImageWithOptions(
                        url = it.homeImageUrl,
                        radius = dpToPxInt(16)
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                GlobalNotifyBridge.newVersionTipsVisibleFlow.collectLatest { updateNewVersionTips(it) }
            }
        }
        // These loads run once per initViews. The results reach the UI only through the collectors
        // launched above.
        viewModel.getActionList()
        viewModel.getVoucherNum()
        viewModel.getActivityCover()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the voucher count on every return to the page, so the value is current after the
        // user comes back.
        viewModel.getVoucherNum()
    }

    override fun onPause() {
        super.onPause()
        // Reports how long the page stayed visible
        val map = mapOf("duration_of_stay" to pageVisibleTimer.getVisibleMillis())
        val instance = AbstractGrowingIO.getInstance()
        val jsonObject = JSONObject()
        for ((key, value) in map) {
            // A failing put is only printed. The event is still tracked, without that key.
            try {
                jsonObject.put(key, value)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        instance.track("myInfo_duration", jsonObject)
    }

    private fun updateNewVersionTips(visible: Boolean) {
        // GONE also frees the text's layout space. VdsAgent is then told the same visibility value
        // that was just set on the view.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.newVersionTipsText.visibility = visibility
        VdsAgent.onSetViewVisibility(binding.newVersionTipsText, visibility)
    }

    companion object {
        const val defaultIndex = 0
    }
}
