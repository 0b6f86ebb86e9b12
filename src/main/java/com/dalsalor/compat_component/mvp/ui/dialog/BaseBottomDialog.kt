package com.dalsalor.compat_component.mvp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window

/**
 * Base of the dialogs that open at the bottom of the screen, full width. A subclass gives its layout
 * and fills it in once the dialog is created; the steps have several names, each calling the next.
 */
abstract class BaseBottomDialog(context: Context) : Dialog(context) {

    abstract fun getLayoutId(): Int

    open fun getWindowHeight(): Int = getHeight()

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun initView() = bindViews()

    open fun bindViews() = setupViews()

    open fun setupViews() = initViews()

    open fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getWindowHeight())
        }
        initView()
    }
}
