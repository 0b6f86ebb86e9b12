package com.dalsalor.compat_component.mvp.ui.dialog

import android.view.View

/** Cancel of [ReachWelfareDialog]: closes the dialog, then runs the builder's cancel listener. */
class ReachWelfareCancelClickListener(val builder: ReachWelfareDialog.Builder) : View.OnClickListener {
    override fun onClick(v: View) {
        builder.dialog.dismiss()
        builder.cancelListener?.onClick(v)
    }
}
