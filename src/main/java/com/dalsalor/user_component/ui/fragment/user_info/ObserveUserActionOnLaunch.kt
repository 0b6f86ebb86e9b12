/*
 * Collects a flow of action lists each time the owner reaches the given lifecycle state. The
 * collector body does nothing with the emitted lists.
 */
package com.dalsalor.user_component.ui.fragment.user_info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun UserInfoFragment.collectUserActionsRepeated(
    flow: Flow<List<Any>>,
    fragment: UserInfoFragment
) {
    flow
        .collectLatest { }
}
internal suspend inline fun observeUserActionOnLaunch(owner: LifecycleOwner, minActiveState: Lifecycle.State, flow: Flow<List<Any>>, fragment: UserInfoFragment) {
    owner.repeatOnLifecycle(minActiveState) {
        // repeatOnLifecycle cancels this collection when the owner drops below the state and
        // starts it again on return.
        fragment.collectUserActionsRepeated(flow, fragment)
    }
}
