/*
 * Debounces taps on a sign platform row and asks the sign manager screen's ViewModel to fetch sign
 * details for the platform at index 0.
 */
package com.dalsalor.user_component.ui.activities.withdraw_sign

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.dalsalor.common_component.extension.clickTime

internal class SignInfoClickListener(private val layout: LinearLayout, private val activity: WithdrawSignManagerActivity) : View.OnClickListener{

    override fun onClick(v: View?) {
        val curTime = System.currentTimeMillis()
        //防抖间隔
        val interval: Long = 800
        // A tap within 800 ms of the last recorded one is ignored (for example, a tap at 1000
        // after one at 500 is dropped); a Checkable layout skips this check.
        if (curTime - (layout.clickTime) > interval || layout is Checkable ) {
            layout.clickTime = curTime
            // The index passed is 0 whichever row was tapped.
            myClick(layout, 0)
        }
    }

    private fun myClick(view: LinearLayout,defaultValue: Int) {
        activity.getViewModel().getSignInfo(defaultValue)
    }
}
