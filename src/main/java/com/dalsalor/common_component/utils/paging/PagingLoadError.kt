package com.dalsalor.common_component.utils.paging

/**
 * A failed page load: the server's code and message (code 1001 = not logged in), or -1 with the
 * cause when the request itself failed.
 */
class PagingLoadError(
    val code: Int,
    override val message: String,
    override val cause: Throwable? = null
) : Exception(message, cause)
