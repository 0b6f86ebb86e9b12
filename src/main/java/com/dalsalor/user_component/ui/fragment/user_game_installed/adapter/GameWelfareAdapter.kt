/*
 * Shows a game's welfare entries as RecyclerView rows, diffed by welfareId. onCreateViewHolder
 * resolves five text views in a fixed order into a binding and throws, naming the view, when one
 * is absent. onBindViewHolder fills the title and description, toggles two tip labels from the
 * entry's flags and routes action clicks, with the holder and entry, through a listener.
 */
package com.dalsalor.user_component.ui.fragment.user_game_installed.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import welfarebinding.ItemUserInstallGameWelfareBinding
import com.dalsalor.common_component.utils.paging.PredicateDiffCallback
import com.dalsalor.compat_component.mvp.ui.activity.MultiClickListener
import com.dalsalor.data_component.data.UserInstalledGameBean
import com.dalsalor.user_component.R
import com.growingio.android.sdk.autoburry.VdsAgent
import androidx.viewbinding.ViewBindings

/**
 * 福利
 */
class GameWelfareAdapter: ListAdapter<UserInstalledGameBean.GameWelfareVo, GameWelfareViewHolder>(
    PredicateDiffCallback({old, new-> old.welfareId == new.welfareId})){

    override fun onBindViewHolder(holder: GameWelfareViewHolder, position: Int) {
        val welfare = getItem(position) ?: return
        holder.binding.apply {
            tvWelfareTitle.text = welfare.activityName
            // Line breaks in the content become two spaces, so the description shows as one run of
            // text.
            tvWelfareDescribe.text = welfare.welfareContent.replace("\n", "  ")
            // Only join == 1 shows the applied tip; 0 or any other value hides it and frees its
            // space with GONE.
            tvAppliedTips.visibility = if (welfare.join == 1) View.VISIBLE else View.GONE
            VdsAgent.onSetViewVisibility(tvAppliedTips, tvAppliedTips.visibility)
            // Same rule for the auto-send tip: it is visible only when autoSend == 1.
            tvWelfareTips.visibility = if (welfare.autoSend == 1) View.VISIBLE else View.GONE
            VdsAgent.onSetViewVisibility(tvWelfareTips, tvWelfareTips.visibility)
            // Set on every bind so a click on a recycled row carries the entry it now shows.
            tvAction.setOnClickListener(MultiClickListener(holder, 13, welfare))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameWelfareViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_user_install_game_welfare, parent, false)
        // 逐个查找子视图，缺失时抛出异常
        var missingId = R.id.tv_action
        // Views are looked up in the order action, applied tips, describe, tips, title; missingId
        // always holds the current one, so the exception names the first absent view.
        val tvAction = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
        if (tvAction != null) {
            missingId = R.id.tv_applied_tips
            val tvAppliedTips = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
            if (tvAppliedTips != null) {
                missingId = R.id.tv_welfare_describe
                val tvWelfareDescribe = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                if (tvWelfareDescribe != null) {
                    missingId = R.id.tv_welfare_tips
                    val tvWelfareTips = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                    if (tvWelfareTips != null) {
                        missingId = R.id.tv_welfare_title
                        val tvWelfareTitle = ViewBindings.findChildViewById<View>(view, missingId) as TextView?
                        if (tvWelfareTitle != null) {
                            // The root is cast to ConstraintLayout only after all five views are
                            // found.
                            val binding = ItemUserInstallGameWelfareBinding(view as ConstraintLayout,
                                tvAction,
                                tvAppliedTips,
                                tvWelfareDescribe,
                                tvWelfareTips,
                                tvWelfareTitle)
                            return GameWelfareViewHolder(binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
