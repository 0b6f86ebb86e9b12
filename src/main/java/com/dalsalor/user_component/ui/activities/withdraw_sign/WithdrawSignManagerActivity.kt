/*
 * Shows the signing status of one or two withdrawal platforms and opens the matching signing
 * screen when an event arrives. Setup attaches listeners to both rows and then starts three
 * coroutines in the activity's lifecycle scope. Two of them collect view-model flows while the
 * activity is at least started: the platform list sets the row text and colors, and sign-parameter
 * events pick the next screen. The third asks the view model for the platform list again on every
 * resume.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.extension.getColorResource
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.data_component.enums.SignEnterType
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignStatus
import user.binding.ActivityWithdrawSignManagerBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/earnings/manager_withdraw_sign")
class WithdrawSignManagerActivity: BaseActivity<WithdrawSignManagerViewModel, ActivityWithdrawSignManagerBinding>() {

    companion object{
        /**
         * Index of the single entry when the list holds exactly one platform.
         */
        const val DEFAULT_VALUE = 0

        /**
         * NOT_SIGN_IN and SIGN_IN_DURING get one highlight color; every other status gets the
         * second color.
         */
        fun setStatusStyle(tv: TextView, status: SignStatus){
            tv.text = status.statusDes
            tv.setTextColor(if(status == SignStatus.NOT_SIGN_IN || status == SignStatus.SIGN_IN_DURING) getColorResource(R.color.color_e79d15) else getColorResource(R.color.color_C4C4C5))
        }
    }

    override fun getLayoutId2(): Int =
        R.layout.activity_withdraw_sign_manager

    override fun getViewModelClass(): KClass<WithdrawSignManagerViewModel> =
        WithdrawSignManagerViewModel::class

    override fun initViews(savedInstanceState: Bundle?) {
        dataBinding.llSingFirst.setOnClickListener(
            SignInfoClickListener(
            dataBinding.llSingFirst,
            this))
        dataBinding.llSingSecond.setOnClickListener(
            ThrottledClickListener(
            dataBinding.llSingSecond,
            this))

        lifecycleScope.launch {
            // Collection runs only while the activity is at least started. It is cancelled on stop
            // and restarted on start, so views are not updated while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // collectLatest drops an unfinished update when a newer list arrives. An empty
                // list, or one with more than two entries, leaves the rows unchanged.
                viewModel.signPlatforms.collectLatest{ list ->
                    if(list.isNotEmpty()){
                        if(list.size == 1){
                            // Only one platform: hide the second row
                            val bean = list[ DEFAULT_VALUE ]
                             dataBinding.divider.visibility = View.GONE
                             dataBinding.llSingSecond.visibility = View.GONE
                            val status = SignStatus.findByStatus(bean.signContractStatus)
                            setStatusStyle(dataBinding.tvSignFirst, status)
                        }else if(list.size == 2){
                            // Entry 0 fills the first row and entry 1 fills the second.
                            val status1 = SignStatus.findByStatus(list[0].signContractStatus)
                            val status2 = SignStatus.findByStatus(list[1].signContractStatus)
                            setStatusStyle(dataBinding.tvSignFirst, status1)
                            setStatusStyle(dataBinding.tvSignSecond, status2)

                        }
                    }

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // Null events are ignored.
                viewModel.signParamsEventsFlow.collectLatest{ p ->
                    if(p != null){
                        val signBean = p.signResultBean
                        // Only the three statuses handled below cause navigation; any other status
                        // does nothing.
                        when(SignStatus.findByStatus(signBean.signStatus)){
                            // Not signed or failed: the ARouter sign page opens with the manager
                            // entry type and show_sign_content set to true.
                            SignStatus.NOT_SIGN_IN, SignStatus.SIGN_IN_FAILED ->{
                                ARouter.getInstance().build("/earnings/withdraw_sign").withParcelable(
                                    "jump_params",
                                    WithdrawSignJumpParams.create(p.workerId, signEnterType = SignEnterType.MANAGER_ENTER_TYPE)
                                )
                                    .withBoolean("show_sign_content", true)
                                    .navigation(this@WithdrawSignManagerActivity)
                            }
                            // Signing in progress: SignWebActivity opens directly with the sign
                            // URL. commitTime is multiplied by 1000, so 1500 becomes 1500000.
                            SignStatus.SIGN_IN_DURING ->{
                                val jumpParams = WithdrawSignJumpParams.create(
                                    workerId = p.workerId,
                                    signUrl = signBean.signUrl,
                                    commitTime = signBean.commitTime * 1000
                                )
                                val intent = Intent(this@WithdrawSignManagerActivity, SignWebActivity::class.java)
                                intent.putExtra("jump_params", jumpParams)
                                startActivity(intent)
                            }
                            else -> {}
                        }

                    }

                }
            }
        }

        // Reload the platform list every time the page is resumed
        lifecycleScope.launch {
            // This block runs again each time the activity is resumed, so the list is requested
            // again on every return to the page.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED){
                viewModel.getSignPlatformList()

            }
        }

        viewModel.getSignPlatformList()

    }
}
