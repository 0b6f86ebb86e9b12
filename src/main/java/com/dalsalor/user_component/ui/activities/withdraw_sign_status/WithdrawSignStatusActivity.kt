/*
 * Shows the signing result page and routes onward from it. The jump params and status code come
 * from the launching intent. The page adds a fragment showing that status once, then collects the
 * view model's sign result events. Success opens the withdraw-earnings page, while failure or
 * not-signed reopens the sign page. Every event ends with this page finishing.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign_status

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.data_component.enums.SignEnterType
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignResultStatus
import com.dalsalor.user_component.ui.activities.withdraw_sign.WithdrawSignViewModel
import com.dalsalor.user_component.ui.fragment.withdraw_sign_status.WithdrawSignStatusFragment
import com.growingio.android.sdk.autoburry.VdsAgent
import app.home.binding.SingleViewBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 签约状态结果页
 *
 * @property signStatus 签约状态
 * @property withdrawSignJumpParams 签约跳转参数
 */
@Route(path = "/earnings/sign_status")
class WithdrawSignStatusActivity : BaseActivity<WithdrawSignViewModel, SingleViewBinding>() {

    override fun getViewModelClass(): KClass<WithdrawSignViewModel> =
        WithdrawSignViewModel::class

    override fun getLayoutId2(): Int =
        R.layout.activity_withdraw_sign_status

    /**
     * 签约跳转参数
     */
    private val withdrawSignJumpParams by lazy {
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_params", WithdrawSignJumpParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<WithdrawSignJumpParams>("jump_params")
        }
        // Falls back to WithdrawSignJumpParams.create() when the extra is missing, so later reads
        // never get null.
        params ?: WithdrawSignJumpParams.create()
    }

    /**
     * 获取签约状态
     */
    private val signStatus by lazy {
        // A missing extra yields 0, which findByStatus then maps to a SignResultStatus.
        val status = intent.getIntExtra("key_withdraw_sign_status", 0)
        SignResultStatus.findByStatus(status)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setTitle("签约")
        // Adds the fragment only on first creation, since after recreation the fragment manager
        // restores it and adding again would stack a duplicate.
        if (null == savedInstanceState) {
            // The tips action button is hidden only when signEnterType is MANAGER_ENTER_TYPE.
            val content = WithdrawSignStatusFragment.newInstance(
                signResultStatus = signStatus,
                hideTipsActionButton = withdrawSignJumpParams.signEnterType == SignEnterType.MANAGER_ENTER_TYPE
            )
            // With allowStateLoss, the commit does not throw if state was already saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.fl_container, content)
                VdsAgent.onFragmentTransactionAdd(this, R.id.fl_container, content, this)
            }
        }

        val signStatusFlow = viewModel.signResultStatusEventsFlow
        // Collect sign results only while the page is at least started
        lifecycleScope.launch {
            // Collection is cancelled when the page drops below STARTED and restarts when it is
            // started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                signStatusFlow.collectLatest {
                    when (it) {
                        SignResultStatus.SIGN_IN_SUCCESS -> {
                            ARouter.getInstance().build("/earnings/withdraw_earnings")
                                .navigation(this@WithdrawSignStatusActivity)
                        }

                        SignResultStatus.SIGN_IN_FAILED,
                        SignResultStatus.NOT_SIGN_IN -> {
                            // Forwards the same jump params and sets show_sign_content to false.
                            ARouter.getInstance().build("/earnings/withdraw_sign")
                                .withParcelable(
                                    "jump_params",
                                    withdrawSignJumpParams
                                )
                                .withBoolean("show_sign_content", false)
                                .navigation(this@WithdrawSignStatusActivity)
                        }

                        else -> {}
                    }
                    // Runs for every event, including statuses handled by else, so any emitted
                    // status closes this page.
                    finish()
                }
            }
        }
    }
}
