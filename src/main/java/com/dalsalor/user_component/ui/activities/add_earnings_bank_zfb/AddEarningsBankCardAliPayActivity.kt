/*
 * Runs the add-withdrawal-account screen, for either an Alipay account or a bank card depending on
 * the "withdrawType" intent extra. On first creation it puts the entry form fragment in fl_group,
 * and after that two collectors on the view model's flows change that container's content through
 * switchFragment. A successful bank card add goes straight to the success status page. A
 * successful Alipay add shows the verification page and asks the view model to query the bind
 * status, whose result arrives on the other flow and opens the success or failure page. Both
 * collectors run only while the screen is at least STARTED.
 */
package com.dalsalor.user_component.ui.activities.add_earnings_bank_zfb

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import user.binding.FlGroupBindingBase
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalsalor.common_component.base.BaseActivity
import com.dalsalor.data_component.data.AddWithdrawAccountBean
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.AddAccountSourceType
import com.dalsalor.user_component.enums.BindCardAliPayStatus
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayFragment
import com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status.AddEarningsBankCardAliPayStatusFragment
import com.dalsalor.user_component.ui.fragment.withdraw_add_alipay_account.WithdrawAddAliPayFragment
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** 添加提现银行卡&支付宝*/
@Route(path = "/earnings/add_account")
class AddEarningsBankCardAliPayActivity: BaseActivity<AddEarningsAccountViewModel, FlGroupBindingBase>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Read from the intent once, on first access. A missing extra passes 0 to
     * WithdrawType.findByType.
     */
    val withdrawType by lazy {
        WithdrawType.findByType(intent.getIntExtra("withdrawType", 0))
    }

    /**
     * A missing extra passes 1 to AddAccountSourceType.findByType.
     */
    private val sourceType by lazy {
        AddAccountSourceType.findByType(intent.getIntExtra("sourceType", 1))
    }

    // The add result already acted on, so a collector restart does not handle it again.
    private var handledAddResult: Any? = null

    override fun getLayoutId2(): Int {
        return R.layout.activity_add_earnings_bank_card_alipay
    }

    override fun getViewModelClass(): KClass<AddEarningsAccountViewModel> {
        return AddEarningsAccountViewModel::class
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Only the Alipay type gets the Alipay title; every other type is titled as a bank card.
        title = if (withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB) {
            "添加支付宝账号"
        } else {
            "添加银行卡"
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the screen drops below STARTED and starts
            // it again on return, so a block can run again for a value it has already seen.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                // 绑定状态结果，显示成功或失败页面
                viewModel.aliPayBindStatusFlow.collectLatest{
                    // A null value shows nothing. A non-null value replaces the page in fl_group
                    // with the status page and carries the message for the failure case.
                    it?.let {
                        switchFragment(
                            AddEarningsBankCardAliPayStatusFragment.newInstance(
                                bindCardAliPayStatus = if(it.isSuccess){
                                    BindCardAliPayStatus.BIND_SUCCESS
                                }else{
                                    BindCardAliPayStatus.BIND_FAILED
                                },
                                bindType = withdrawType,
                                failedMsg = it.message,
                                sourceType = sourceType
                            )
                        )
                    }
                }
            }
        }

        // A recreated screen gets back from the FragmentManager the page its kept result opened.
        if (savedInstanceState != null) handledAddResult = viewModel.addAccountResultFlow.value
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED){
                /*
                * 1.添加账号页面的监听
                * */
                viewModel.addAccountResultFlow.collectLatest{
                    // The check compares by identity. The same result object is skipped when a
                    // restarted collector receives it again, but a new result object is handled
                    // even if it is equal.
                    if(it === handledAddResult) return@collectLatest
                    handledAddResult = it
                    it?.let {

                        if(it.isSuccess){ // 添加银行卡账号成功 | 添加支付宝成功
                            if(withdrawType == WithdrawType.WITHDRAW_TYPE_ZFB){
                                // The cast needs data to be null or an AddWithdrawAccountBean. A
                                // null bean keeps the current page and starts no query.
                                val bean = it.data as AddWithdrawAccountBean?
                                bean?.let {verifyBean->
                                    switchFragment(
                                        WithdrawAddAliPayFragment().apply {
                                            arguments = Bundle().apply {
                                                putParcelable("ali_pay_bean", verifyBean)
                                            }
                                        }
                                    )
                                    // This call runs after the page switch, and its outcome comes
                                    // back through aliPayBindStatusFlow to the first collector.
                                    viewModel.queryAliPayBindStatus(
                                        verifyBean.verifyId
                                    )
                                }
                            }else{
                                // Bank cards have no verification step here, so a successful add
                                // opens the success page at once with an empty message.
                                switchFragment(
                                    AddEarningsBankCardAliPayStatusFragment.newInstance(
                                        bindCardAliPayStatus = BindCardAliPayStatus.BIND_SUCCESS,
                                        bindType = withdrawType,
                                        failedMsg = "",
                                        sourceType = sourceType
                                    )
                                )
                            }
                        }else{
                            // A failed add of either account type shows the failure page with the
                            // result's message.
                            switchFragment(
                                AddEarningsBankCardAliPayStatusFragment.newInstance(
                                    bindCardAliPayStatus = BindCardAliPayStatus.BIND_FAILED,
                                    bindType = withdrawType,
                                    failedMsg = it.message,
                                    sourceType = sourceType
                                )
                            )
                        }
                    }
                }
            }
        }

        // The form is added only on first creation. After recreation the FragmentManager restores
        // the page that was showing, and adding the form again would put a second fragment in
        // fl_group.
        if(savedInstanceState == null){
            val fragment = AddEarningsBankCardAliPayFragment().apply {
                arguments = Bundle().apply {
                    // The form fragment gets the type's int value, so it is built for the same
                    // account type as this screen.
                    putInt("withdrawType", this@AddEarningsBankCardAliPayActivity.withdrawType.type)
                }
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_group, fragment, AddEarningsBankCardAliPayFragment::class.java.name)
                .commit()
        }
    }

    /**
     * Each page replaces the one before it, so fl_group holds one page at a time. The tag is the
     * fragment's class name, the same scheme used for the first page, and commit applies the
     * change asynchronously.
     */
    fun switchFragment(fragment: Fragment){
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_group, fragment, fragment::class.java.name)
            .commit()
    }
}
