/*
 * Base activity that, in onCreate, runs initArgs, inflates the layout from getLayoutId through
 * data binding, wires an optional toolbar and then calls initViews. The loading dialog is held
 * only through a weak reference. Each show first dismisses the previous dialog, and onDestroy
 * dismisses whatever is left. pageVisibleTimer is built from the activity's lifecycle.
 */
package com.dalsalor.common_component.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dalsalor.common_component.R
import com.dalsalor.common_component.dialog.CommonLoadingDialog
import com.dalsalor.common_component.dialog.CommonLoadingDialog as LoadingDialog
import com.dalsalor.common_component.utils.PageVisibleTimer
import com.google.android.material.appbar.MaterialToolbar
import com.growingio.android.sdk.autoburry.VdsAgent
import java.lang.ref.WeakReference

/**
 * @desc Activity基类
 * 自动收集页面的显示时长
 */
abstract class BaseAppCompatActivity<ViewBinding : ViewDataBinding>: AppCompatActivity() {

    protected val pageVisibleTimer = PageVisibleTimer(lifecycle)

    protected var toolbar: MaterialToolbar? = null
    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    open lateinit var dataBinding: ViewBinding

    private var dialogRef: WeakReference<CommonLoadingDialog>? = null

    /**
     * 处理一些初始化参数的业务
     */
    abstract fun initArgs()

    /**
     * 获得布局的id
     *
     * @return 布局文件
     */
    @LayoutRes
    open fun getLayoutId(): Int = getLayoutId2()

    /** The layout, for screens that name it this way; getLayoutId() answers it. */
    @LayoutRes
    open fun getLayoutId2(): Int = NONE

    /**
     * 初始化控件
     */
    abstract fun initViews(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initArgs()
        // initArgs runs first so the layout choice can depend on the parsed arguments. A subclass
        // must override getLayoutId or getLayoutId2, since both default to NONE.
        val layoutId = getLayoutId()
        dataBinding = DataBindingUtil.setContentView(this, layoutId)
        dataBinding.lifecycleOwner = this

        // If the layout has no view with id toolbar, this stays null and the action bar calls
        // below reach only a bar the theme supplies, if any.
        toolbar = findViewById(R.id.toolbar)
        toolbar?.let {
            setSupportActionBar(it)
        }
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar?.setNavigationOnClickListener { onBackPressed() }
        //初始化控件
        initViews(savedInstanceState)
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    /**
     * 显示加载弹窗
     */
    fun showLoadingDialog(msg: String = ""){
        dismissDialog()
        // Showing a dialog on a finishing or destroyed activity can throw, so nothing is shown
        // then.
        if (!isDestroyed && !isFinishing){
            val dialog = CommonLoadingDialog(this, msg)
            dialogRef = WeakReference(dialog)
            dialog.show()
            VdsAgent.showDialog(dialog)
        }
    }

    /**
     * 隐藏加载弹窗
     */
    fun dismissDialog(){
        dialogRef?.get()?.dismiss()
        dialogRef = null
    }

    companion object {
        const val NONE = 0
    }
}
