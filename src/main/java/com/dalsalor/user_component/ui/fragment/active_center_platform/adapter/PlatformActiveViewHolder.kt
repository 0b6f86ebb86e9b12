/*
 * Holds the binding for one activity card and shows tip dialogs for the click listeners, using the
 * item view's context.
 */
package com.dalsalor.user_component.ui.fragment.active_center_platform.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import user.binding.LayoutRvActiveInfoItemBinding

import com.dalsalor.common_component.dialog.MessageTipDialog

class PlatformActiveViewHolder(binding: LayoutRvActiveInfoItemBinding):
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the root view, and used for login checks, dialogs and card navigation.
     */
    val context: Context = binding.root.context

    val binding: LayoutRvActiveInfoItemBinding = binding

    /**
     * Builds a MessageTipDialog with only its title set.
     */
    fun showMessageTip(title: String) {
        val builder = MessageTipDialog.Builder(context)
        builder.title = title
        MessageTipDialog(context, builder).show()
    }
}
