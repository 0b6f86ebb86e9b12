/*
 * Writes each number from a flow into the fragment's interest-binding text while the owner is at
 * least at the given state, collecting in a coroutine launched in the receiver scope.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

inline fun CoroutineScope.observeVoucherNumAtStarted(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    flow: Flow<Number>,
    fragment: UserInfoFragment
) {
    this.launch {
        // onStop的时候停止收集，onStart时重新开始收集；onDestroy时结束
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // The number is truncated to Int before display, so 3.7 shows as "3".
                it.toInt().let { targetUser ->
                    fragment.getInterestBinding().activityBinding.setText(targetUser.toString())
                }

            }
        }
    }
}
