/*
 * Shows the withdraw sign form: it fills name, ID card and a masked phone hint from the stored
 * user info, attaches click listeners that read the fragment's binding and view model, and starts
 * loading the bank list. The sign request result arrives through the view model's signResult
 * LiveData and decides the next screen: the sign web page, the sign status route, a toast or an
 * error dialog. Jump params come from the arguments under the key jump_params and are passed on
 * unchanged to the status route.
 */
package com.dalsalor.user_component.ui.fragment.withdraw_sign

import android.content.Intent
import android.os.Build
import com.dalsalor.common_component.base.BaseFragment
import com.dalsalor.common_component.dialog.KnowDialog
import com.dalsalor.common_component.manager.UserInfoManager
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.data_component.bean.WithdrawSignJumpParams
import com.dalsalor.data_component.enums.SignEnterType
import com.dalsalor.user_component.R
import com.dalsalor.user_component.enums.SignResultStatus
import com.dalsalor.user_component.ui.activities.withdraw_sign.SignWebActivity
import user.binding.WithdrawAccountBaseBinding
import kotlin.reflect.KClass
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 描述：提现签约
 */
class WithdrawSignFragment : BaseFragment<WithdrawSignFragmentViewModel, WithdrawAccountBaseBinding>() {

    companion object {
        const val defaultFlag = 0

        /**
         * Stores params under jump_params, the key that withdrawSignParams reads back.
         */
        fun newInstance(params: WithdrawSignJumpParams): WithdrawSignFragment =
            WithdrawSignFragment().apply { arguments = android.os.Bundle().apply { putParcelable("jump_params", params) } }
    }

    /**
     * Exposes the base class's dataBinding to the click listeners.
     */
    internal val binding: WithdrawAccountBaseBinding
        get() = dataBinding

    /**
     * Uses the typed getParcelable from API 33 on; missing arguments or a missing parcel give
     * WithdrawSignJumpParams.create().
     */
    private val withdrawSignParams by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("jump_params", WithdrawSignJumpParams::class.java)
            else it.getParcelable<WithdrawSignJumpParams>("jump_params")
        } ?: WithdrawSignJumpParams.create()
    }

    /**
     * 跳转至签约H5 所需的 workers_id 字段
     */
    internal val workersId: Int by lazy { withdrawSignParams.workerId ?: 0 }

    /**
     * 提现签约页面进入类型，默认提现签约
     */
    internal val withdrawEnterType : SignEnterType by lazy { withdrawSignParams.signEnterType ?: SignEnterType.WITHDRAW_ENTER_TYPE }

    override fun getViewModelClass(): KClass<WithdrawSignFragmentViewModel> = WithdrawSignFragmentViewModel::class

    override fun getLayoutId(): Int = R.layout.fragment_withdraw_sign

    override fun initViews() {
        UserInfoManager.Holder.instance.getUserInfo()?.apply {
            binding.tvRealName.text = realname
            binding.tvIdCard.text = idcard
            // Replaces characters 3 to 6 with four asterisks, so 13812345678 shows as 138****5678;
            // the phone must have at least 7 characters.
            val phoneHint = "使用登录号码${phone.replaceRange(3, 7, "****")}"
            binding.tvUsePhoneHint.text = phoneHint
        }

        binding.tvBankName.setOnClickListener(BankSelectClickListener(binding.tvBankName, this))

        binding.tvUsePhoneHint.setOnClickListener(LoginPhoneClickListener(binding.tvUsePhoneHint, this))

        binding.tvSign.setOnClickListener(WithdrawSignClickListener(binding.tvSign, this))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // late result never touches a dead binding.
        // A result already held when the view is created was handled by an earlier view.
        val handledSignResult = viewModel.signResult.value
        viewModel.signResult.observe(
            viewLifecycleOwner,
            {
                // The check is by reference, so a new result object is handled even when its
                // content equals the old one.
                if (it === handledSignResult) return@observe
                if (it.isSuccess) {
                    val data = it.data ?: return@observe
                    // Codes other than 1, 2 and 3 only show the message as a toast.
                    when (data.signStatus) {
                        // 去签约
                        1 -> {
                            val context = requireContext()
                            // commitTime is scaled by 1000, e.g. 90 becomes 90000, before going
                            // into the web page params.
                            val param = WithdrawSignJumpParams.create(workersId, data.signUrl, data.commitTime * 1000)
                            context.startActivity(Intent(context, SignWebActivity::class.java).apply {
                                putExtra("jump_params", param)
                            })
                            // Finishing the host activity leaves the web page in place of this
                            // form.
                            requireActivity().finish()
                        }

                        // 2-签约成功
                        2 ->
                            ARouter.getInstance()
                                .build("/earnings/sign_status")
                                .withParcelable("jump_params", withdrawSignParams)
                                .withInt("key_withdraw_sign_status", SignResultStatus.SIGN_IN_SUCCESS.status)
                                .navigation(requireActivity())

                        // 3-申请失败
                        3 ->
                            ARouter.getInstance()
                                .build("/earnings/sign_status")
                                .withParcelable("jump_params", withdrawSignParams)
                                .withInt("key_withdraw_sign_status", SignResultStatus.SIGN_IN_FAILED.status)
                                .navigation(requireActivity())


                        // 其他情况提示返回信息
                        else -> ToastUtils.showToastInApp(it.message)

                    }
                } else {
                    // A failed request shows its message in a dialog rather than a toast.
                    KnowDialog(
                        requireContext(),
                        "信息错误",
                        it.message,
                        "确定",
                        17,
                        null,
                    ).show()
                }
            }
        )

        // Until this load stores a list, bank taps open no dialog.
        viewModel.getBankList()
    }
}
