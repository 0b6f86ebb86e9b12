/*
 * Supplies ViewPager2 pages for the pay-account screen, one PayAccountBankFragment per
 * WithdrawType constant. Each page gets its type code in its arguments, and getItemCount takes the
 * page count from withdrawTypes.
 */
package com.dalsalor.user_component.ui.activities.pay_account_bank.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.user_component.enums.WithdrawType
import com.dalsalor.user_component.ui.activities.pay_account_bank.PayAccountBankActivity
import com.dalsalor.user_component.ui.fragment.pay_account_bank.PayAccountBankFragment

class PayAccountPageAdapter(fragment: PayAccountBankActivity) : FragmentStateAdapter(fragment) {
    /**
     * Holds the constants in declaration order and is public so the activity's tab mediator can
     * label tab i with entry i.
     */
    val withdrawTypes = WithdrawType.values().toList()

    private val fragmentList by lazy {
        List(withdrawTypes.size) {
            PayAccountBankFragment().apply {
                arguments = Bundle().apply {
                    putInt("withdrawType", withdrawTypes[it].type)
                }
            }
        }
    }

    /**
     * FragmentStateAdapter may call this again for a position after discarding a page, so each
     * call returns a new fragment. For example, position 1 gets the second constant's type code
     * under the key withdrawType.
     */
    override fun createFragment(position: Int): Fragment {
        return PayAccountBankFragment().apply {
            arguments = Bundle().apply {
                putInt("withdrawType", withdrawTypes[position].type)
            }
        }
    }

    /**
     * Equals the number of WithdrawType constants, because fragmentList has one entry per
     * withdrawTypes entry.
     */
    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
