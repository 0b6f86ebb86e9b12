/*
 * Sends a report map through DownloadRepository on a background coroutine and turns the result
 * into one of two callbacks.
 */
package com.dalsalor.buff.download.report

import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.network.repository.DownloadRepository
import kotlinx.coroutines.launch

object ReportCompat {

    @JvmStatic
    fun report(params: Map<String, Any>, onSuccess: () -> Unit, onFailed: (Throwable?) -> Unit) {
        SupervisorScope.IO.launch {
            val result = DownloadRepository.reportRecord(params)
            // A code of -1 means failure; any other code counts as success.
            if (result.code == -1) onFailed(result.throwable) else onSuccess()
        }
    }
}
