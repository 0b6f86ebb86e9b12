/*
 * A sentinel continuation for a coroutine that has already finished: reading its context or
 * resuming it throws IllegalStateException, and toString returns the same message.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal object CompletedContinuation : Continuation<Any?> {
    override val context: CoroutineContext get() = throw IllegalStateException("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) = throw IllegalStateException("This continuation is already complete")

    override fun toString(): String = "This continuation is already complete"
}
