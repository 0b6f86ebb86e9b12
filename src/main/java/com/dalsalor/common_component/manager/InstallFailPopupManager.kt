/*
 * Shows an install-failure guide dialog at most once per watched package. setCheckPackName records
 * the package, then sets the lifecycle callbacks so that a stop allows the guide and a later
 * resume checks it. On resume, if the package is still not installed, the guide image URL is
 * fetched once on IO and cached, and InstallFailGuideDialog is shown on the top activity.
 * pendingPackageName is shared with InstallFailDialogShowListener, which empties it when the
 * dialog appears.
 */
package com.dalsalor.common_component.manager

import com.dalsalor.common.utils.StringUtil
import com.dalsalor.common.utils.coroutine.SupervisorScope
import com.dalsalor.common_component.dialog.InstallFailGuideDialog
import com.dalsalor.common_component.network.repository.CommonRepository
import com.dalsalor.common_component.utils.ActivityTracker
import com.dalsalor.common_component.utils.AppLifecycleHelper
import com.dalsalor.common_component.utils.ContainerAppChecker
import com.dalsalor.data_component.entity.DownloadTaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object InstallFailPopupManager {

    /**
     * 在安装失败监测中共用
     */
    var pendingPackageName = ""

    /**
     * Cached after the first successful fetch and reused by later calls, so the network is hit
     * only until one request succeeds.
     */
    private var guideImageUrl = ""
    private var guideLoaded = false

    //每次监测到安装失败，就不能显示引导弹窗
    private var canShowGuide: Boolean = false

    fun setCheckPackName(downloadTaskEntity: DownloadTaskEntity?) {

        // Reset so that only a stop after this call can enable the guide; a resume with no stop in
        // between does nothing.
        canShowGuide = false
        pendingPackageName = downloadTaskEntity?.packageName ?: ""
        // Assigning these properties overwrites callbacks set by any earlier call, so only the
        // latest package is watched.
        AppLifecycleHelper.instance.onStopCallback = {
            canShowGuide = true
        }
        AppLifecycleHelper.instance.onResumeCallback = {
            val topActivity = ActivityTracker.getTopActivity()
            if (topActivity != null) {
                // Passes while no fetch has succeeded, or one succeeded with a URL. After a
                // successful fetch that gave an empty URL (guideLoaded true, guideImageUrl "") the
                // check gives !true || !true, which is false, so nothing is tried again.
                if (!StringUtil.isEmpty(pendingPackageName) && (!guideLoaded || !StringUtil.isEmpty(guideImageUrl))) {

                    if (canShowGuide && !ContainerAppChecker.isContainerOrAppInstalled(
                            topActivity,
                            pendingPackageName
                        )
                    ) {

                        SupervisorScope.main.launch {

                            // A cached URL skips the request and the dialog shows at once.
                            if (StringUtil.isEmpty(guideImageUrl)) {
                                val model = withContext(Dispatchers.IO) {
                                    CommonRepository.instance.getInstallFailGuidPopup()
                                }
                                // A null response ends the attempt; guideLoaded stays false, so
                                // the next resume fetches again.
                                if (model == null) {
                                    return@launch
                                }
                                // A failed response leaves the URL empty, so no dialog is shown
                                // and the next resume retries.
                                if (model.isSuccess) {
                                    guideLoaded = true
                                    guideImageUrl = model.imgUrl
                                }
                            }
                            if (StringUtil.isNotEmpty(guideImageUrl)) {
                                InstallFailGuideDialog(
                                    topActivity,
                                    guideImageUrl
                                ).apply {
                                        // When the dialog appears, the listener empties
                                        // pendingPackageName, and the check on later resumes then
                                        // fails.
                                        setOnShowListener(InstallFailDialogShowListener())
                                }.show()
                            }
                        }

                    }
                }
            }
        }
    }

}
