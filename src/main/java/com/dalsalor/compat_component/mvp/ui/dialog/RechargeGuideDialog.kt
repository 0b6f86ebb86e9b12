package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.dalsalor.compat_component.R

/**
 * The recharge guide of the home dialogs (HomeDialogType.RECHARGE), shown on the first opens of
 * the main screen while "isFirstMainRechGui" is set; its button closes it and the chain moves on.
 */
class RechargeGuideDialog(activity: Activity) : Dialog(activity, R.style.dialog_custom) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recharge_guide)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.tv_know).setOnClickListener { dismiss() }
    }
}
