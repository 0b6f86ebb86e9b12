/*
 * Lets the user either pick one of the given game fan accounts from a list or type a new one, then
 * hands the chosen account string to the callback and closes. onCreate inflates and binds the
 * views, sizes the window, builds the list, wires the buttons and opens in select mode. Which
 * account is chosen is stored in the isSelect flags of the caller's account objects, which the
 * adapter's click lambda rewrites. The selectMode flag, flipped by the mode toggle, decides
 * whether confirm reads those flags or the text field.
 */
package com.dalsalor.buff.mvp.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.dalsalor.buff.R
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.buff.mvp.model.entity.GameFanAccountResult
import com.dalsalor.buff.mvp.ui.adapter.AccountAdapter
import com.dalsalor.common.utils.KeyboardUtils

//选择游戏fan账号
class DialogSelectAccount(
    context: Context,
    private val accounts: List<GameFanAccountResult>,
    private val callback: ((String) -> Unit)
) : Dialog(context, R.style.dialog_theme) {

    @BindView(R.id.accountRv)
    lateinit var accountRv: RecyclerView //账号列表
    @BindView(R.id.changeModeLayout)
    lateinit var changeModeLayout: LinearLayout    //输入模式切换-选择新
    @BindView(R.id.selectModeTv)
    lateinit var selectModeTv: TextView    //输入模式切换-显示文字
    @BindView(R.id.cancelTv)
    lateinit var cancelTv: TextView
    @BindView(R.id.confirmTv)
    lateinit var confirmTv: TextView
    @BindView(R.id.accountSelectLayout)
    lateinit var accountSelectLayout: LinearLayout   //账号选择器
    @BindView(R.id.accountInputLayout)
    lateinit var accountInputLayout: FrameLayout

    @BindView(R.id.inputAccountEt)
    lateinit var inputAccountEt: EditText

    /**
     * True while the list is shown and false while the text field is shown; confirm reads its
     * account from the matching source.
     */
    private var selectMode: Boolean = true //选择模式

    private lateinit var accountAdapter: AccountAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_game_fan_account)
        // Must follow setContentView, because the bound views are looked up in that layout, and
        // must precede the steps below, which all touch the lateinit views.
        ButterKnife.bind(this)
        initWindow()
        initRecyclerView()
        setListeners()
        // The dialog always opens in list mode with the keyboard hidden.
        showSelectMode()
    }

    private fun setListeners() {
        selectModeTv.setOnClickListener { if (selectMode) showInputMode() else showSelectMode() }
        cancelTv.setOnClickListener {
            KeyboardUtils.hideSoftInput(inputAccountEt)
            dismiss()
        }
        confirmTv.setOnClickListener {
            val account: String
            if(selectMode){
                // Takes the first account whose isSelect is true, which may already be set on the
                // caller's objects before any tap; with none selected it shows a toast and returns
                // without dismissing or calling back.
                account = accounts.find { it.isSelect }?.fanAccount ?: run { ToastUtils.showToast(context, "请选择游戏Fan账号");return@setOnClickListener }
            }else{
                account = inputAccountEt.text.toString()
                // Only zero-length text is rejected, so text made only of spaces is still passed
                // on.
                if(TextUtils.isEmpty(account)){ToastUtils.showToast(context, "请输入游戏Fan账号");return@setOnClickListener}
            }
            KeyboardUtils.hideSoftInput(inputAccountEt)
            dismiss()
            // The callback runs after dismiss, so it receives the account once the dialog is
            // already closing.
            callback(account)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecyclerView() {
        // On a tap, every account is marked selected only if its fanAccount, roleName and
        // serverName all equal the tapped one's; e.g. with A selected, tapping B sets A false and
        // B true.
        accountAdapter = AccountAdapter(accounts) {data->
            accounts.forEach { it.isSelect = it.fanAccount == data.fanAccount && it.roleName == data.roleName && it.serverName == data.serverName }
            // A full refresh is used because any row's selected state may have changed.
            accountAdapter.notifyDataSetChanged()
        }
        accountRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        accountRv.adapter = accountAdapter
    }

    private fun initWindow() {
        // window may be null, in which case no sizing is applied; otherwise the dialog is centred,
        // full width and as tall as its content.
        window?.apply {
            val params = attributes
            setGravity(Gravity.CENTER)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
        }
    }

    //切换为输入模式
    private fun showInputMode() {
        selectMode = false
        accountSelectLayout.visibility = View.GONE
        accountInputLayout.visibility = View.VISIBLE
        selectModeTv.text = "选择账号"
        // 立即显示软键盘
        KeyboardUtils.showSoftInput(inputAccountEt)
    }

    //切换为选择模式
    private fun showSelectMode() {
        selectMode = true
        accountSelectLayout.visibility = View.VISIBLE
        accountInputLayout.visibility = View.GONE
        selectModeTv.text = "输入新账号"
        KeyboardUtils.hideSoftInput(inputAccountEt)
    }
}
