/*
 * Hosts a single fragment container for withdrawal signing and picks the first fragment from an
 * intent flag: the agreement page or a not-signed status page. A view model status flow then
 * drives both the toolbar title and which fragment replaces the current one. When the agreement
 * page is shown, the activity also requests sign info on every resume. It watches sign results and
 * opens the income route once the status maps to success.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignResultStatus
import com.dalsalor.user_component.enums.SignStatus
import com.dalsalor.user_component.ui.fragment.withdraw_sign.WithdrawSignFragment
import com.dalsalor.user_component.ui.fragment.withdraw_sign_status.WithdrawSignStatusFragment
import user.binding.FlGroupBindingBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * @desc: 提现签约
 */

@Route(path = "/earnings/withdraw_sign")
class WithdrawSignActivity : BaseActivity<WithdrawSignViewModel, FlGroupBindingBase>() {

    /**
     * Uses the typed extra lookup on API 33 and above and the deprecated one below it. It falls
     * back to WithdrawSignJumpParams.create() when the extra is missing, so the value is never
     * null.
     */
    @Suppress("DEPRECATION")
    private val withdrawSignJumpParams: WithdrawSignJumpParams by lazy {
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_params", WithdrawSignJumpParams::class.java)
        } else {
            intent.getParcelableExtra<WithdrawSignJumpParams>("jump_params")
        }
        params ?: WithdrawSignJumpParams.create()
    }

    //是否展示签约内容页
    private val showSignContent: Boolean by lazy {
        // A missing extra means false, so the not-signed status page is shown instead of the
        // agreement page.
        intent.getBooleanExtra("show_sign_content", false)
    }

    companion object {

        /**
         * Replace tags the fragment with its class name, the same tag the initial add uses.
         */
        fun WithdrawSignActivity.replaceFragment(frag: BaseFragment<*, *>) {
            supportFragmentManager.commit { replace(R.id.fl_group, frag, frag.javaClass.name) }
        }
    }

    override fun getLayoutId() = R.layout.activity_withdraw_sign

    override fun getViewModelClass() = WithdrawSignViewModel::class
    override fun initViews(savedInstanceState: Bundle?) {
        // NOT_SIGN_IN maps to the "提现签约" title before any status arrives.
        setToolbarTitle(SignResultStatus.NOT_SIGN_IN)
        val fragment: Fragment = if (showSignContent) {
            //展示前置协议页面
            WithdrawSignFragment.newInstance(withdrawSignJumpParams)
        } else {
            WithdrawSignStatusFragment.newInstance(SignResultStatus.NOT_SIGN_IN, false)
        }
        // Adding only on a fresh create avoids stacking a second fragment on top of the one the
        // fragment manager restores after recreation.
        if (savedInstanceState == null) supportFragmentManager.commit {
            add(R.id.fl_group, fragment, fragment.javaClass.name)
        }


        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on the next start. collectLatest drops
            // the handling of an older status when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signResultStatusEventsFlow.collectLatest { it ->
                    setToolbarTitle(it)
                    when (it) {
                        SignResultStatus.SIGN_IN_SUCCESS -> {
                            replaceFragment(
                                WithdrawSignStatusFragment.newInstance(SignResultStatus.SIGN_IN_SUCCESS, false)
                            )
                        }
                        SignResultStatus.SIGN_IN_FAILED -> {
                            replaceFragment(
                                WithdrawSignStatusFragment.newInstance(SignResultStatus.SIGN_IN_FAILED, false)
                            )
                        }
                        // Going back to not signed shows the agreement page again, built from the
                        // same jump params.
                        SignResultStatus.NOT_SIGN_IN -> {
                            replaceFragment(WithdrawSignFragment.newInstance(withdrawSignJumpParams))
                        }
                        else -> {}
                    }
                }
            }
        }

        // Both the sign-result collector and the resume-time request exist only when the activity
        // opened on the agreement page.
        if (showSignContent) {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.signResultEventsFlow
                        .collectLatest {
                            val isSigned =
                                SignStatus.findByStatus(it.signStatus) == SignStatus.SIGN_IN_SUCCESS
                            if (isSigned) {
                                // User info is synced before navigating, so later pages can see
                                // the new sign state.
                                UserInfoManager.instance.syncUserInfo(null)
                                //协议签署完成跳转至我的钱包页
                                ARouter.getInstance().build("/user_compat/income")
                                    .navigation(this@WithdrawSignActivity)
                            }
                        }
                }
            }

            lifecycle.coroutineScope.launch {
                // This block reruns on each resume, so the request repeats every time the page
                // returns to the foreground. A null workerId skips the request.
                lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    //页面在可见的时候需要请求接口
                    withdrawSignJumpParams.workerId?.let { it1 ->
                        viewModel.getSignInfo(it1)
                    }
                }
            }
        }
    }

    private fun setToolbarTitle(status: SignResultStatus) {
        // SIGN_IN_SUCCESS gives "提现"; every other status gives "提现签约".
        setTitle(if (status == SignResultStatus.SIGN_IN_SUCCESS) "提现" else "提现签约")
    }
}
