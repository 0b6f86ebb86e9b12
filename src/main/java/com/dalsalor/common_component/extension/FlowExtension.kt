package com.dalsalor.common_component.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

//Collects the flow while owner is at least minActiveState; a new value cancels the running action
fun <T> Flow<T>.collectAtStarted(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    action: suspend CoroutineScope.(T) -> Unit

) {
    owner.lifecycleScope.launch {
        // Collection stops when owner falls below minActiveState and starts again from the flow's
        // beginning when it returns; it ends when owner is destroyed.
        owner.repeatOnLifecycle(minActiveState) {
            //action runs with the repeatOnLifecycle scope as receiver
            collectLatest {
                // So coroutines that action launches on this end with the lifecycle, not when the
                // next value arrives.
                action.invoke(this, it)
            }

        }
    }
}

//Collects the flow in scope; a new value cancels the running action
fun <T> Flow<T>.collectAtLaunch(
    scope: CoroutineScope,
    action: suspend CoroutineScope.(T) -> Unit

) {
    scope.launch {
       collectLatest {
            // Here this is the outer launch scope, so coroutines that action launches on it
            // outlive the next value.
            action.invoke(this, it)
        }
    }
}
