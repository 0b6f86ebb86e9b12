package l1

/**
 * The app's compiler-made name for an event handed to a list of listeners: [e] is its value.
 */
class g_2(@JvmField val e: Any?)
