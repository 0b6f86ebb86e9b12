package app.work.payment

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

/**
 * What the constraint-tracking worker's completion step (DispatchRunnable kind 0) reads: the lock
 * [b], whether the constraints became unmet [c], and the future of the worker's result [d].
 */
interface ConstraintTrackingState {
    val b: Any
    val c: Boolean
    val d: SettableFuture<ListenableWorker.Result>
}
