/*
 * Provides a base activity that pairs a data-binding layout with a lazily created view model and
 * reacts to that model's events. onCreate starts two collectors that run only while the activity
 * is at least STARTED: one shows or hides a loading dialog, the other opens the login screen.
 */
package com.dalsalor.common_component.base

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

abstract class BaseActivity<VM : BaseViewModel, V : ViewDataBinding> : BaseAppCompatActivity<V>() {

    abstract fun getViewModelClass(): KClass<VM>

    /**
     * getViewModelClass is called while this base class is being constructed, so a subclass
     * override must not rely on its own fields, which are not yet initialized; the store and
     * factory lambdas are read only on first access.
     */
    private val viewModelLazy: ViewModelLazy<VM> = ViewModelLazy(getViewModelClass(),
                { viewModelStore },
                { defaultViewModelProviderFactory },
                { defaultViewModelCreationExtras
                })

    fun getViewModel(): VM {
        return viewModelLazy.value
    }

    /** The same view model, for Kotlin callers that read it as a property. */
    val viewModel: VM
        @JvmName("requireViewModel") get() = viewModelLazy.value

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventsFlow = viewModel.eventsFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts on return, and collectLatest cancels
                // unfinished handling when a newer event arrives.
                eventsFlow.collectLatest { event -> when (event) {
                    is BaseViewModel.UiEvent.ShowLoading -> showLoadingDialog(msg = event.msg)
                    is BaseViewModel.UiEvent.HideLoading -> dismissDialog()
                }
                }
            }
        }
        val loginOutEventsFlow = viewModel.loginOutEventsFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                loginOutEventsFlow.collectLatest {
                    DisplayLoginUtil.navigateToLogin(this@BaseActivity, true)
                }
            }

        }
    }
    override fun initArgs() {
        // The settings take effect only once init runs on the configured builder.
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
            navigationBarColorInt(
                Color.WHITE
            )
            navigationBarDarkIcon(true)
        }.init()
    }
}
