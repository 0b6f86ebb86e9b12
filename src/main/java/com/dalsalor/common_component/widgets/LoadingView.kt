/*
 * Overlay that shows a loading, error, empty or login state over a page by toggling groups inside
 * one inflated layout, or hides itself. The error, empty and login bindings bind to the root of
 * that same layout, so all the state views live in one hierarchy. setPageState and
 * setLoadStatusType map boolean or StatusType events onto the show methods, and the view starts in
 * the loading state.
 */
package com.dalsalor.common_component.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.LoginBinding
import app.databinding.EmptyStateBinding
import app.databinding.LoadingBaseBinding
import com.dalsalor.common_component.extension.navigateToLogin
import viewbinding.SearchNotFoundBinding

class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    
    companion object {
        const val defaultState = 0
    }

    private val binding = LoadingBaseBinding.inflate(LayoutInflater.from(context), this, true)
    
    /**
     * Binding to binding.root rather than inflating means these views must exist inside the
     * inflated layout.
     */
    private val errorBinding = SearchNotFoundBinding.bind(binding.root)
    private val emptyBinding= EmptyStateBinding.bind(binding.root)
    val loginBinding = LoginBinding.bind(binding.root)

    init {
        // retryAction is read at click time, so an action set later through onRetry still runs. A
        // null action makes the tap do nothing.
        errorBinding.tvRetry.setOnClickListener {
            retryAction?.invoke()
        }
        loginBinding.tvLogin.setOnClickListener { context.navigateToLogin(true) }
        // Each new instance starts visible with the spinner showing.
        showLoading()
    }

    fun showLoading() {
        visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.VISIBLE
        errorBinding.groupError.visibility = View.GONE
        emptyBinding.groupEmpty.visibility = View.GONE
        loginBinding.groupLogin.visibility = View.GONE
    }

    fun showError() {
        visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.GONE
        emptyBinding.groupEmpty.visibility = View.GONE
        errorBinding.groupError.visibility = View.VISIBLE
        loginBinding.groupLogin.visibility = View.GONE
    }

    fun showEmpty(text: String? = null) {
        visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.GONE
        errorBinding.groupError.visibility = View.GONE
        emptyBinding.groupEmpty.visibility = View.VISIBLE
        loginBinding.groupLogin.visibility = View.GONE
        // A null text shows the fixed default message; every call sets the text again.
        emptyBinding.tvError.text = text ?: "暂无数据"
    }

    /**
     * Hides the spinner, the error and empty groups, and the whole view; the login group's own
     * visibility is left as it was.
     */
    fun hideAll() {
        binding.progressBarLoading.visibility = View.GONE
        errorBinding.groupError.visibility = View.GONE
        emptyBinding.groupEmpty.visibility = View.GONE
        visibility = View.GONE
    }

    fun showLogin() {
        visibility = View.VISIBLE
        binding.progressBarLoading.visibility = View.GONE
        errorBinding.groupError.visibility = View.GONE
        emptyBinding.groupEmpty.visibility = View.GONE
        loginBinding.groupLogin.visibility = View.VISIBLE
    }

    /**
     * Public, and can also be set through onRetry.
     */
    var retryAction: (() -> Unit)? = null
    fun onRetry(action: (() -> Unit)) {
        this.retryAction = action
    }

    enum class StatusType {
        HIDE, LOADING, EMPTY, ERROR, LOGIN
    }

    /**
     * A page's load event: true (loaded) hides the view, false (failed) shows the error with its
     * retry, a StatusType shows that state.
     */
    fun setPageState(event: Any) {
        // Any other value, such as a String, matches no branch and changes nothing.
        when (event) {
            true -> hideAll()
            false -> showError()
            is StatusType -> setLoadStatusType(event)
        }
    }

    fun setLoadStatusType(type: StatusType) {
        // Each of the five constants maps to exactly one show or hide method.
        when (type) {
            StatusType.LOADING -> showLoading()
            StatusType.EMPTY -> showEmpty()
            StatusType.ERROR -> showError()
            StatusType.HIDE -> hideAll()
            StatusType.LOGIN -> showLogin()
        }
    }
}
