/*
 * Builds a HomeBottomTabsBinding from an already inflated bottom-tab view tree. It looks up each
 * required child id in a fixed order, casts it to its expected widget type, and stops at the first
 * lookup that returns null. The id being sought is kept in a shared variable, so a failed lookup
 * can name the missing resource in the thrown exception.
 */
package com.dalsalor.compat_component.mvp.ui.helper

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dalsalor.compat_component.R
import app.databinding2.HomeBottomTabsBinding
import androidx.viewbinding.ViewBindings

/**
 * Acts as a no-argument function so callers can invoke it to get the binding; each call repeats
 * every lookup against rootView.
 */
internal class HomeBottomTabsBindingProvider(private val rootView: View) : () -> HomeBottomTabsBinding {
    override fun invoke(): HomeBottomTabsBinding {
        // Every required child view is looked up; the first missing id is reported.
        var missingId = R.id.home_bottom_container
        // The do-while(false) runs exactly once and gives the labelled break a place to land; any
        // break skips the return and falls through to the throw below.
        lookup@ do {
            // The container and, later, tv_me_point must exist for the build to succeed, though
            // the views found are not passed to the binding; a view that exists but has a
            // different widget type fails the cast with ClassCastException rather than reaching
            // the throw.
            ViewBindings.findChildViewById<View>(rootView, missingId) as FrameLayout? ?: break@lookup
            missingId = R.id.iv_category
            val ivCategory = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView? ?: break@lookup
            missingId = R.id.iv_home
            val ivHome = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView? ?: break@lookup
            missingId = R.id.iv_income_center
            val ivIncomeCenter = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView? ?: break@lookup
            missingId = R.id.iv_me
            val ivMe = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView? ?: break@lookup
            missingId = R.id.iv_special_center
            val ivSpecialCenter = ViewBindings.findChildViewById<View>(rootView, missingId) as ImageView? ?: break@lookup
            missingId = R.id.ll_category
            val llCategory = ViewBindings.findChildViewById<View>(rootView, missingId) as RelativeLayout? ?: break@lookup
            missingId = R.id.ll_home
            val llHome = ViewBindings.findChildViewById<View>(rootView, missingId) as RelativeLayout? ?: break@lookup
            missingId = R.id.ll_income_center
            val llIncomeCenter = ViewBindings.findChildViewById<View>(rootView, missingId) as RelativeLayout? ?: break@lookup
            missingId = R.id.ll_me
            val llMe = ViewBindings.findChildViewById<View>(rootView, missingId) as RelativeLayout? ?: break@lookup
            missingId = R.id.tv_category
            val tvCategory = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView? ?: break@lookup
            missingId = R.id.tv_home
            val tvHome = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView? ?: break@lookup
            missingId = R.id.tv_income_center
            val tvIncomeCenter = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView? ?: break@lookup
            missingId = R.id.tv_me
            val tvMe = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView? ?: break@lookup
            missingId = R.id.tv_me_point
            ViewBindings.findChildViewById<View>(rootView, missingId) as TextView? ?: break@lookup
            // This return is reached only after all fifteen lookups succeed, and it passes
            // thirteen of those views in the order the constructor expects.
            return HomeBottomTabsBinding(
                ivCategory,
                ivHome,
                ivIncomeCenter,
                ivMe,
                ivSpecialCenter,
                llCategory,
                llHome,
                llIncomeCenter,
                llMe,
                tvCategory,
                tvHome,
                tvIncomeCenter,
                tvMe
            )
        } while (false)
        // missingId still holds the id whose lookup broke out, for example R.id.iv_me if only that
        // view is absent.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
