package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dalsalor.compat_component.R

/**
 * The rebate form's last step before applying: shows the account, server and role the application
 * is made with. Cancel and confirm each close the dialog and run their listener.
 */
class ReachWelfareDialog {

    class Builder(context: Context) {
        val dialog = Dialog(context, R.style.MyDialog)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_reach_welfare, null)
        val accountTv: TextView = contentView.findViewById(R.id.tv_account)
        val serverTv: TextView = contentView.findViewById(R.id.tv_server)
        val roleTv: TextView = contentView.findViewById(R.id.tv_role)
        val cancelBtn: View = contentView.findViewById(R.id.tv_cancel)
        val confirmBtn: View = contentView.findViewById(R.id.tv_confirm)
        var cancelListener: View.OnClickListener? = null
        var confirmListener: View.OnClickListener? = null
    }
}
