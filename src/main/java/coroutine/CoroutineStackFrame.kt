/*
 * One frame in a chain of coroutine frames, linked to its caller frame.
 */
package coroutine

internal interface CoroutineStackFrame {
    public val callerFrame: CoroutineStackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}
