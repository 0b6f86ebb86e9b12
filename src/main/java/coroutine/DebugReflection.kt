/*
 * Holds an optional cache of three reflected method handles; EMPTY is the triple with every handle
 * null.
 */
package coroutine

import java.lang.reflect.Method

internal object DebugReflection {
    private var cachedMethods: DebugReflection.ReflectionMethods? = null
    private val EMPTY = ReflectionMethods(null, null, null)

    class ReflectionMethods(val stackTraceMethod: Method?, val moduleMethod: Method?, val descriptorMethod: Method?)
}
