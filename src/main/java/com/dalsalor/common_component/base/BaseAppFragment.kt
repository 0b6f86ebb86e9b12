/*
 * Base fragment that inflates getLayoutId through data binding in onCreateView, calls initViews
 * once the view exists, and drops the binding in onDestroyView. onAttach records the host
 * activity. Resume, pause, hidden and user-visible changes are each passed to VdsAgent after the
 * framework call. pageVisibleTimer is built from the fragment's lifecycle.
 */
package com.dalsalor.common_component.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dalsalor.common_component.utils.PageVisibleTimer
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented

/**
 * @desc Fragment基类
 * 自动收集页面的显示时长
 */
@Instrumented
abstract class BaseAppFragment<ViewBinding : ViewDataBinding>: Fragment() {

    protected val pageVisibleTimer = PageVisibleTimer(lifecycle)

    /** 用于关联的Activity */
    protected lateinit var mAttachActivity: AppCompatActivity
    /** ViewDataBinding */
    protected var binding1: ViewBinding? = null

    /** The activity this fragment is attached to. */
    val attachActivity: AppCompatActivity get() = mAttachActivity

    /** The binding of the fragment's view, between onCreateView and onDestroyView. */
    val dataBinding: ViewBinding get() = binding1!!

    /**
     * 获得布局的id
     *
     * @return
     */
    @LayoutRes
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化控件
     */
    protected abstract fun initViews()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, because any other context makes this cast throw
        // ClassCastException.
        mAttachActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set only from here until onDestroyView. dataBinding reads it with !!, so
        // it throws before this point and after the view is destroyed.
        binding1 = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding1!!.lifecycleOwner = this
        return binding1!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs after onCreateView has set the binding, so dataBinding can be used inside
        // it.
        super.onViewCreated(view, savedInstanceState)
        //初始化控件
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the old view tree while it has no
        // view, for example on the back stack.
        binding1 = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        VdsAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        VdsAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        VdsAgent.onFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }
}
