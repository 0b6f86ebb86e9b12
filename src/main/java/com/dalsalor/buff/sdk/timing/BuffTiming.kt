package com.dalsalor.buff.sdk.timing

/**
 * The moments BuffTimingManager tells its listeners about: the SDKs may start (payload: the
 * Context), the start-up requests are sent, a user logged in (payload: the login provider id) or
 * out.
 */
enum class BuffTiming {
    INITIALIZE,
    INITIALIZED,
    LOGIN,
    LOGOUT
}
