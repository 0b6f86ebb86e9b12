package androidx.room

/**
 * The app's compiler-made name for a serial executor's hand-off: [scheduleNext] starts the next
 * queued task once the current one has finished.
 */
fun interface NextTaskScheduler {
    fun scheduleNext()
}
