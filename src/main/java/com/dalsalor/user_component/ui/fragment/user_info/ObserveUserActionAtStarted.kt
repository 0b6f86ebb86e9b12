/*
 * Keeps the fragment's activity list and adapter in step with a flow of action lists while the
 * owner is at least in the given lifecycle state. Each emission is diffed against the current
 * list. The list is then refilled in place and the diff is dispatched to the adapter. The list
 * view shows only when the new list is non-empty.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import diff.UserInfoListDiffCallback
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun observeUserActionAtStarted(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<List<Any>>, fragment: UserInfoFragment) {
    owner.repeatOnLifecycle(minActiveState) {
        // collectLatest cancels unfinished handling of an older list as soon as a newer one
        // arrives.
        flow.collectLatest { actions ->
            // Compute the diff against the old list before replacing it, then let the adapter apply it
            val diffResult = DiffUtil.calculateDiff(
                UserInfoListDiffCallback(
                    fragment.activityList,
                    actions
                )
            )
            // The diff has to be computed before this point, because clearing removes the old
            // contents it compares against.
            fragment.activityList.clear()
            fragment.activityList.apply {
                addAll(actions)
            }
            diffResult.dispatchUpdatesTo(fragment.activityAdapter)
            fragment.dataBinding.rvOtherFunction.isVisible = actions.isNotEmpty()
        }
    }
}
