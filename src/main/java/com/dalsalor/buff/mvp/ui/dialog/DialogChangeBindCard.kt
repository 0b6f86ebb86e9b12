/*
 * Shows a centered dialog used before changing the bound card. If a payment password is set, it
 * asks for that password and passes the typed text to the callback. Otherwise it offers to open
 * the payment password verification screen and then closes. The action button's selected flag
 * serves as a disabled mark: it is set at the start of the input state and cleared by the text
 * watcher once text is entered. Clicks while it is selected do nothing.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.support.constraint.Group
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.buff.R
import com.dalsalor.buff.app.utils.ActivityRouter
import com.dalsalor.buff.mvp.ui.activity.VerifyPayPswCodeActivity
import com.dalsalor.buff.utils.SimpleTextWatcher
import com.dalsalor.common.utils.AppParamsUtils

class DialogChangeBindCard(private val activity: AppCompatActivity, private val isPasswordSet: Boolean, private val callback:(password: String)->Unit ) : Dialog(activity, R.style.Theme_Dialog_Custom) {

    @BindView(R.id.et_password)
    lateinit var etPassword: EditText

    @BindView(R.id.group_input_password)
    lateinit var groupInputPassword: Group

    @BindView(R.id.tv_action)
    lateinit var tvAction: TextView

    @BindView(R.id.tv_set_password_tips)
    lateinit var tvSetPasswordTips: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_change_bind_card)
        // Binding must come before initPasswordListener and the state methods, which read the
        // bound views.
        ButterKnife.bind(this)

        setupWindow()
        initPasswordListener()
        if (isPasswordSet){
            // 显示输入密码
            showInputPasswordState()
        } else{
            // 显示设置密码
            showSetPasswordState()

        }
    }

    private fun initPasswordListener(){
        etPassword.addTextChangedListener(SimpleTextWatcher ({
            // Selected only while a password is set and the field is empty; typing "1" gives
            // false, so the button becomes clickable. A null text also gives false.
            tvAction.isSelected = isPasswordSet && it?.isEmpty()?:false
        } ))
    }

    private fun showInputPasswordState(){
        groupInputPassword.visibility = View.VISIBLE
        tvSetPasswordTips.visibility = View.GONE
        tvAction.text = "确定"
        tvAction.isSelected = true
        tvAction.setOnClickListener{
            if (tvAction.isSelected){
                return@setOnClickListener
            }
            // Passes the raw field text; the dialog stays open after this call.
            callback.invoke(etPassword.text.toString())
        }
    }

    private fun showSetPasswordState(){
        groupInputPassword.visibility = View.GONE
        tvSetPasswordTips.visibility = View.VISIBLE
        tvAction.text = "去设置支付密码"
        tvAction.setOnClickListener {
            startVerifyActivity()
            dismiss()
        }
    }

    private fun setupWindow() {
        window?.let {
            val lp = it.attributes
            it.setGravity(Gravity.CENTER)
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = lp
        }
    }

    /**
     * 跳转支付密码
     */
    private fun startVerifyActivity(){
        val parameter = Bundle()
        parameter.putString("phone", AppParamsUtils.getUserData()?.phone)
        // With no user data the id falls back to 0 and the phone is put as null.
        parameter.putInt("userId", AppParamsUtils.getUserData()?.userid ?: 0)
        ActivityRouter(activity, activity).startActivity(VerifyPayPswCodeActivity::class.java,parameter)
    }
}
