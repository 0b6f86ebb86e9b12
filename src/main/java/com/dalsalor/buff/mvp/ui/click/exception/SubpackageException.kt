package com.dalsalor.buff.mvp.ui.click.exception

/**
 * The crash report of a failed sub-package (download address) request, naming the game,
 * platform and user.
 */
class SubpackageException(message: String, cause: Throwable) : Exception(message, cause)
