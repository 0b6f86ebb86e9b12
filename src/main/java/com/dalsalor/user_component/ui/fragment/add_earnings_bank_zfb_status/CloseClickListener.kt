/*
 * Finishes the hosting activity when the close view is tapped, ignoring taps within 800 ms of the
 * last accepted one unless the view is checkable.
 */
package com.dalsalor.user_component.ui.fragment.add_earnings_bank_zfb_status

import android.view.View
import android.widget.Checkable
import android.widget.TextView
import com.dalsalor.common_component.extension.clickTime
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

class CloseClickListener(private val view: TextView, private val fragment: AddEarningsBankCardAliPayStatusFragment):
  View.OnClickListener {
  @Instrumented
  override fun onClick(v: View) {
    VdsAgent.onClick(this, v)
    val clickTime = System.currentTimeMillis()
    if (clickTime - view.clickTime > 800L || view is Checkable) {
      // The time is stored before finishing, so a quick second tap falls inside the 800 ms window
      // and is dropped.
      view.clickTime = clickTime

      fragment.requireActivity().finish()
    }
  }
}
