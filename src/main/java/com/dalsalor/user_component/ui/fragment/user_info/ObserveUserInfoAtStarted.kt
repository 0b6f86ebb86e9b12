/*
 * Keeps the user info fragment's reward list in sync with a flow while the owner is at least at
 * the given state (STARTED by default). Each UserInfo value passes its rewards to rvReal's
 * loadMore and then switches two empty-state layouts.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

inline fun CoroutineScope.observeUserInfoAtStarted(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    flow: Flow<Any?>,
    fragment: UserInfoFragment
) {
    this.launch {
        // onStop的时候停止收集，onStart时重新开始收集；onDestroy时结束
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // Null values and values that are not UserInfo are dropped without touching the
                // views.
                it?.let { targetUser ->
                    if (targetUser is UserInfo) {
                        val list = targetUser.fansMedal.rmReward
                        fragment.getBinding().rvReal.loadMore(list)
                        // Shown only when this value has no rewards and the virtual count at
                        // defaultIndex is also zero.
                        fragment.getBinding().ll0.showStateLayout(
                            list.isEmpty() && fragment.virtualSize(
                                UserInfoFragment.defaultIndex
                            ) == 0
                        )
                        fragment.getBinding().rvReal.showStateLayout(fragment.listSize() == 0)
                    }
                }
            }
        }
    }
}
