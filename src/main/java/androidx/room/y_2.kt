package androidx.room

/**
 * The app's compiler-made name for a serial executor's hand-off: [a] starts the next queued task
 * once the current one has finished.
 */
fun interface y_2 {
    fun a()
}
