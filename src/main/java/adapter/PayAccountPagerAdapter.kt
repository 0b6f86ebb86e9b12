package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.data_component.enums.PayAccountType
import com.dalsalor.user_component.ui.fragment.pay_account_list.PayAccountListFragment

/**
 * The payment-account manager's pages: one bound-account list per account type, each told its type
 * through the "type" argument that PayAccountListFragment reads.
 */
class PayAccountPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    val pages: List<PayAccountType> = PayAccountType.values().toList()

    override fun getItemCount(): Int = pages.size

    override fun createFragment(position: Int): Fragment =
        PayAccountListFragment().apply { arguments = bundleOf("type" to pages[position]) }
}
