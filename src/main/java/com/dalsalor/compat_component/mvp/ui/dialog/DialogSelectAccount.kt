/*
 * Centred dialog where the user either picks one of the given accounts from a list or types a new
 * one, and the chosen account string goes to onClick on confirm. The isSelectMode flag records
 * which panel is showing. The mode toggle, showSelectPanel and the confirm handler all read or
 * write it. The selection itself lives in each entry's isSelect field, which the adapter callback
 * rewrites. All views are bound in onCreate, so showSelectPanel and the listeners only work after
 * onCreate has run.
 */
package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.dalsalor.common.utils.KeyboardUtils
import com.dalsalor.compat_component.R
import com.dalsalor.compat_component.R2
import com.dalsalor.compat_component.mvp.model.entity.GameFanAccountResult
import com.dalsalor.compat_component.mvp.ui.adapter.GameFanAccountAdapter

/**
 * The isSelect flags are written onto the caller's own account objects, so a selection made here
 * is still set on them after the dialog closes.
 */
class DialogSelectAccount(context: Context,val accounts:List<GameFanAccountResult>,val onClick: (String) -> Unit) :
    Dialog(context, R.style.dialog_custom) {

    /**
     * true shows the list panel and false the input panel; confirm decides what to pass on from
     * this flag.
     */
    var isSelectMode = true

    private lateinit var accountAdapter: GameFanAccountAdapter

    @BindView(R2.id.input_account_et)
    lateinit var inputAccountEt: EditText

    @BindView(R2.id.select_mode_tv)
    lateinit var selectModeTv: TextView

    @BindView(R2.id.cancel_tv)
    lateinit var cancelTv: TextView

    @BindView(R2.id.confirm_tv)
    lateinit var confirmTv: TextView

    @BindView(R2.id.account_rv)
    lateinit var accountRv: RecyclerView

    @BindView(R2.id.account_select_layout)
    lateinit var accountSelectLayout: LinearLayout

    @BindView(R2.id.account_input_layout)
    lateinit var accountInputLayout: FrameLayout

    @BindView(R2.id.change_mode_layout)
    lateinit var changeModeLayout: LinearLayout

    // Shows the account list, hides the manual input and closes the keyboard
    fun showSelectPanel(){
        isSelectMode = true
        accountSelectLayout.visibility = View.VISIBLE
        accountInputLayout.visibility = View.GONE
        selectModeTv.text = "输入新账号"
        KeyboardUtils.hideSoftInput(inputAccountEt)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_account)
        // Must follow setContentView, because binding looks the views up in the inflated content;
        // the lateinit fields are unset until then.
        ButterKnife.bind(this)

        window?.apply {
            val lp = attributes
            setGravity(Gravity.CENTER)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }

        // Gets the tapped item and sets isSelect on every entry by comparing fanAccount, roleName
        // and serverName, not identity; e.g. two entries sharing a fanAccount but differing in
        // serverName stay apart, and all others are cleared.
        accountAdapter = GameFanAccountAdapter(accounts) {
            accounts.forEach { item ->
                with(item) {
                    isSelect = fanAccount == it.fanAccount && roleName == it.roleName && serverName == it.serverName
                }
            }
            // A full refresh is needed because any row's flag may have changed, not only the
            // tapped one.
            accountAdapter.notifyDataSetChanged()
        }

        accountRv.let {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.adapter = accountAdapter

        }

        selectModeTv.setOnClickListener {
            if (isSelectMode) {
                isSelectMode = false
                accountSelectLayout.visibility = View.GONE
                accountInputLayout.visibility = View.VISIBLE
                selectModeTv.text = "选择账号"
            } else {
                showSelectPanel()
            }
        }

        cancelTv.setOnClickListener {
            dismiss()
        }

        confirmTv.setOnClickListener {
            // In select mode, with nothing selected, onClick is skipped but the dialog still
            // closes. In input mode the typed account is passed on; an empty one is ignored.
            if (isSelectMode) {
                // find takes the first entry flagged as selected.
                accounts.find { it.isSelect }?.let { onClick(it.fanAccount) }
                dismiss()
            } else if (inputAccountEt.text.isNotEmpty()) {
                KeyboardUtils.hideSoftInput(inputAccountEt)
                onClick(inputAccountEt.text.toString())
                dismiss()
            }
        }

        // Every creation starts in select mode, whatever mode was left last time.
        showSelectPanel()
    }
}
