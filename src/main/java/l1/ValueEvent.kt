package l1

/**
 * The app's compiler-made name for an event handed to a list of listeners: [value] is its value.
 */
class ValueEvent(@JvmField val value: Any?)
