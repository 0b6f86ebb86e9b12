package com.dalsalor.compat_component.mvp.ui.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dalsalor.common_component.network.repository.CommonRepository
import com.dalsalor.data_component.enums.AppUpdateStatus
import kotlinx.coroutines.launch

/**
 * Reports each step of an app update (download started, finished or failed, install started) to
 * the server, while the owner lives.
 */
class AppUpdateHelper(private val owner: LifecycleOwner) {

    fun handleUpdateStatus(status: AppUpdateStatus, versionName: String) {
        owner.lifecycleScope.launch {
            try {
                CommonRepository.reportUpdateStatus(status, versionName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
