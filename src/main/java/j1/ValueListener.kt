package j1

/**
 * The app's compiler-made name for a listener told an event's value.
 */
fun interface ValueListener {
    fun onValue(value: Any?)
}
