package com.dalsalor.common_component.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base of the data-bound dialogs: the layout is inflated into [binding] when the dialog is created,
 * the window takes the layout parameters the dialog gives, then the views are filled in. The steps have
 * several names, each calling the next, so a dialog overrides whichever it uses (and may start from the
 * super value of the window parameters).
 */
abstract class BaseBindingDialog<B : ViewDataBinding>(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    lateinit var binding: B

    /** The same binding, under the name some dialogs read it by. */
    val dataBinding: B
        get() = binding

    open fun getLayoutId(): Int = getLayoutRes()

    open fun getLayoutRes(): Int = 0

    open fun initView() = initViews()

    open fun initViews() = setupViews()

    open fun setupViews() = initDialog()

    open fun initDialog() {
    }

    open fun getWindowLayoutParams(): WindowManager.LayoutParams? = getWindowParams()

    open fun getWindowParams(): WindowManager.LayoutParams? = getLayoutParams()

    open fun getLayoutParams(): WindowManager.LayoutParams? = createLayoutParams()

    open fun createLayoutParams(): WindowManager.LayoutParams? = buildLayoutParams()

    open fun buildLayoutParams(): WindowManager.LayoutParams? = window?.attributes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false)
        setContentView(binding.root)
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            getWindowLayoutParams()?.let { window.attributes = it }
        }
        initView()
    }
}
