package com.dalsalor.common_component.utils.paging

/**
 * A page that failed to load: the server's code (1001 = not logged in, -1 = no answer) and message,
 * with the underlying failure when there is one.
 */
class PagingLoadError(val code: Int, message: String?, cause: Throwable? = null) : Exception(message, cause)
