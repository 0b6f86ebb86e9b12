/*
 * Hosts a view model of the class each subclass names and turns its events into UI actions on the
 * host activity. Once the view exists, loading events show or hide the activity's dialog, and
 * logout events open the login screen. onViewCreated is final, so subclasses cannot skip this
 * setup.
 */
package com.dalsalor.common_component.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.dalsalor.common_component.extension.DisplayLoginUtil
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

/**
 * Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel,V: ViewDataBinding> : BaseAppFragment<V>() {

    /**
     * getViewModelClass() runs while the base class is being built, so overrides must not read
     * subclass fields; the view model itself is created only on first access.
     */
    private val viewModelLazy = ViewModelLazy(
        getViewModelClass(),
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { CreationExtras.Empty }
    )

    /**
     * The JvmName keeps this getter from clashing on the JVM with getViewModel() below.
     */
    val viewModel: VM @JvmName("requireViewModel") get() = viewModelLazy.value

    fun getViewModel(): VM = viewModelLazy.value

    abstract fun getViewModelClass(): KClass<VM>

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both flows are collected only while the fragment is at least STARTED
        val eventsFlow = viewModel.eventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // If the host activity is not a BaseAppCompatActivity, the safe cast yields null
                // and loading events are ignored.
                eventsFlow.collectLatest { event ->
                    when (event) {
                        is BaseViewModel.UiEvent.ShowLoading -> (attachActivity as? BaseAppCompatActivity<*>)?.showLoadingDialog(
                            event.msg
                        )
                        is BaseViewModel.UiEvent.HideLoading -> (attachActivity as? BaseAppCompatActivity<*>)?.dismissDialog()
                    }
                }
            }
        }
        val loginOutEventsFlow = viewModel.loginOutEventsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginOutEventsFlow.collectLatest {
                    // Runs for every logout emission while the view is STARTED.
                    DisplayLoginUtil.navigateToLogin(attachActivity, true)
                }
            }
        }
    }
}
