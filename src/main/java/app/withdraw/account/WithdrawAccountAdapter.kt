/*
 * Binds paged withdrawal accounts into three-text rows whose wording depends on whether the
 * adapter was built for bank cards or for another withdrawal type. Each bind attaches a throttled
 * listener to the row's second text that hands the row's account to onItemClick.
 */
package app.withdraw.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.dalsalor.user_component.R
import com.dalsalor.common_component.utils.paging.BasePagingAdapter
import com.dalsalor.data_component.data.ContractAccountBean
import com.dalsalor.user_component.enums.WithdrawType
import user.binding.ThreeTextBaseBinding

/**
 * 提现账户适配器
 */
class WithdrawAccountAdapter(
    private val withdrawType: WithdrawType,
    private val onItemClick: (ContractAccountBean) -> Unit
) : BasePagingAdapter<ContractAccountBean, AccountViewHolder>() {

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // Null items leave the row as it was.
        val bean = getItem(position) ?: return
        with(holder) {

            // Bank card rows show the recipient name and the card number; other types show the
            // Alipay account and the bound phone.
            val text = if (withdrawType == WithdrawType.WITHDRAW_TYPE_BANK_CARD) {
                bean.recipientName
            } else {
                val prefix = String.format("支付宝客户账号：%s", bean.recipientAccount)
                prefix
            }
            binding.thirdText.text = text

            val secondText = if (withdrawType == WithdrawType.WITHDRAW_TYPE_BANK_CARD) {
                val pre = String.format("银行卡号：%s", bean.recipientAccount)
                pre
            } else {
                val pre = String.format("绑定手机号：%s", bean.recipientPhone)
                pre
            }
            // The value named secondText goes into firstText; the secondText view only carries the
            // click listener.
            binding.firstText.text = secondText

            // A new listener on each bind keeps the click tied to the bean now shown in this row.
            binding.secondText.setOnClickListener(ThrottledClickListener(binding.secondText, onItemClick, bean))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ThreeTextBaseBinding>(inflater, R.layout.item_pay_account_bank, parent, false)
        return AccountViewHolder(binding)
    }
}
