package com.dalsalor.buff.download.report

/**
 * The crash report of a download status that could not be reported after the retries.
 */
class ReportException(message: String) : Exception(message)
