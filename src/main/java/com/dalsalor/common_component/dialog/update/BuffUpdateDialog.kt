/*
 * Shows an update prompt for a new APK and walks it from download to install. initViews reads the
 * stored record of an earlier download. If that record matches this version and its file is
 * complete, the dialog goes straight to the install state. Otherwise it collects the shared
 * UpdateDownloader.instance progress flow while the activity is started, and starts the download
 * itself on Wi-Fi. startDownload prepares the target file and launches at most one download job.
 * updateProgress is the only method that switches the views between the download, progress and
 * install states.
 */
package com.dalsalor.common_component.dialog.update

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.UpdateDialogBindingBase
import app.download.storage.DownloadPathUtil
import app.storage.UpdateInfoStore
import com.dalsalor.common.utils.GsonUtils
import com.dalsalor.common_component.R
import com.dalsalor.common_component.base.BaseBindingDialog
import com.dalsalor.common_component.extension.DisplayLoginUtil
import com.dalsalor.common_component.extension.md5
import com.dalsalor.common_component.utils.ApkInstallUtils
import com.dalsalor.common_component.utils.NetworkUtil
import com.dalsalor.common_component.utils.ToastUtils
import com.dalsalor.common_component.utils.bridge.GlobalNotifyBridge
import com.dalsalor.data_component.bean.UpdateInfoCache
import com.dalsalor.data_component.data.UpdateBean
import com.dalsalor.data_component.enums.AppUpdateStatus
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BuffUpdateDialog(
    val activity: AppCompatActivity,
    val updateBean: UpdateBean
) : BaseBindingDialog<UpdateDialogBindingBase>(activity) {

    companion object {
        const val DEFAULT_PROGRESS = 0
    }

    /**
     * Set only by the action button; once true, progress is shown on screen and reaching 100
     * starts the install.
     */
    var installOnComplete: Boolean = false
    /**
     * Last value passed to updateProgress: 100 means downloaded, and -1 from the flow is treated
     * as a failed download.
     */
    var progress: Int = DEFAULT_PROGRESS

    /**
     * Set before the download job starts, so a progress of 100 together with a non-null path means
     * the file is ready to install.
     */
    var apkPath: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_buff_update

    override fun getWindowLayoutParams(): WindowManager.LayoutParams? {
        return super.getWindowLayoutParams()?.apply {
            // For example, a 1080-pixel-wide screen gives a dialog 810 pixels wide.
            width = (DisplayLoginUtil.screenWidth * .75).toInt()
        }
    }

    override fun initViews() {

        if (updateBean.isForceUpdate()) {
            //强制更新
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // The empty listener makes the close icon do nothing, so a forced update can't be
            // skipped.
            dataBinding.ivClose.setOnClickListener { }
        }else{
            //非强制更新
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            dataBinding.ivClose.setOnClickListener { dismiss() }
        }

        dataBinding.tvVersion.text = "版本：" + updateBean.versionName
        dataBinding.tvContent.text = updateBean.desc
        dataBinding.tvContent.movementMethod = ScrollingMovementMethod()

        dataBinding.tvAction.setOnClickListener {
            installOnComplete = true
            val path = apkPath
            // If the file is not ready, this tap starts a download (a no-op while a job is
            // active). It then redraws with the current progress so the progress bar appears,
            // because installOnComplete is now true.
            if (progress == 100 && path != null) {
                ApkInstallUtils.install(activity, path)
                GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.INSTALL_START, updateBean.versionName)
            } else {
                startDownload(updateBean.url)
                updateProgress(progress)
            }
        }

        // 已下载且文件完整的安装包
        val json = UpdateInfoStore.store.getString("key_downloaded_update_info", "")
        // This local shadows the field. The cached file is reused only when the version matches
        // and its length equals the recorded length, so a partly written file yields null and
        // triggers a new download.
        val apkPath = if (json.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.fromJson(json, UpdateInfoCache::class.java)?.let {
                val sameVersion = it.isSameVersion(updateBean)
                val file = File(it.apkPath)
                val complete = file.exists() && file.length() == it.apkLength
                if (sameVersion && complete) {
                    file
                } else {
                    null
                }
            }
        }

        if (apkPath != null) {
            //已经下载过了
            this.apkPath = apkPath.absolutePath
            // Shows the install button and saves the download record again.
            updateProgress(100)
        } else {
            activity.lifecycleScope.launch {
                // Collection restarts each time the activity returns to STARTED. The flow lives on
                // the shared downloader, so it also reports a job launched by an earlier dialog.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    UpdateDownloader.instance.progress.collect {
                        if (isShowing) {
                            // Status events fire only when the value differs from the last one,
                            // while updateProgress below is called for every value.
                            if (it != progress) {
                                when(it) {
                                    100 -> {
                                        GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.DOWNLOAD_COMPLETE, updateBean.versionName)
                                    }
                                    -1 ->{
                                        GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.DOWNLOAD_FAILED, updateBean.versionName)
                                    }
                                }
                            }
                        }
                        if (isShowing) {
                            updateProgress(it)
                        }
                    }
                }
            }

            //开始下载
            val url = updateBean.url

            // On other networks nothing starts until the user taps the action button.
            if (NetworkUtil.isWifi()) {
                startDownload(url)
            }
        }
    }
    
    fun startDownload(url: String) {

        // Returning here while a job runs keeps the file that job is writing from being deleted
        // below.
        if (UpdateDownloader.instance.downloadJob != null && UpdateDownloader.instance.downloadJob!!.isActive)return

        val apkFile = if (url.isEmpty()) {
            ToastUtils.showToastInApp("下载地址错误")
            null
        } else {
            val dir = DownloadPathUtil.getSubDirectory("update")
            if (dir == null) {
                ToastUtils.showToastInApp("下载目录创建失败")
                null
            } else {
                // Removes every file in the update directory, so only one downloaded APK is kept
                // at a time.
                dir.listFiles()?.forEach { file ->  file.delete() }
                // The file name depends only on the URL, so the same URL always maps to the same
                // file name.
                val fileName = "${url.md5()}.apk"
                val file = File(dir, fileName)
                if (file.createNewFile().not()) {
                    ToastUtils.showToastInApp("下载文件创建失败")
                    null
                } else {
                    file
                }
            }
        }

        if (apkFile == null)return

        apkPath = apkFile.absolutePath

        activity.lifecycleScope.apply {
            // The job runs on the IO dispatcher in the activity's lifecycle scope, so it is
            // cancelled when the activity is destroyed.
            if (UpdateDownloader.instance.downloadJob?.isActive != true) {
                UpdateDownloader.instance.downloadJob = launch(Dispatchers.IO) {
                    UpdateDownloader.instance.download(url, apkFile)
                }
            }
        }

        GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.DOWNLOAD_START, updateBean.versionName)

    }

    fun updateProgress(progress: Int) {

        // Once the dialog is in the complete state, later values such as a repeated 100 or -1 are
        // ignored and the install button stays.
        if (this.progress == 100 && apkPath != null)return

        // 开始更新
        this.progress = progress

        if (progress == 100 && apkPath != null) {
            //下载完成
            dataBinding.tvAction.visibility = View.VISIBLE
            dataBinding.groupProgress.visibility = View.GONE
            dataBinding.tvAction.text = "安装"
            // The tip appears only when the download finished without a tap, for example one
            // started automatically on Wi-Fi.
            dataBinding.tvDownloadedTips.visibility = if (installOnComplete) View.GONE else View.VISIBLE

            val path = apkPath
            if (path != null) {
                val apk = File(path)
                if (apk.exists()) {
                    // Saves the path and the actual file length, which initViews later compares
                    // before it reuses the file.
                    val info = UpdateInfoCache.newCache(updateBean).copy(apkPath = path, apkLength = apk.length())
                    UpdateInfoStore.saveDownloadedUpdateInfo(GsonUtils.toJson(info))
                }
            }

            if (installOnComplete) {
                apkPath?.let {
                    ApkInstallUtils.install(activity, it)
                    GlobalNotifyBridge.updateStatusChanged(AppUpdateStatus.INSTALL_START, updateBean.versionName)
                }
            }
            return
        }

        // Without a tap the progress bar stays hidden and the button keeps its download label,
        // even while a Wi-Fi download runs in the background.
        if (installOnComplete) {
            // 是否下载后立即安装
            if (progress == -1) {
                dataBinding.tvAction.visibility = View.VISIBLE
                dataBinding.groupProgress.visibility = View.GONE
                dataBinding.tvAction.text = "下载"
                ToastUtils.showToastInApp("下载失败，请点击下载按钮重试")
            } else {
                dataBinding.tvAction.visibility = View.GONE
                dataBinding.groupProgress.visibility = View.VISIBLE
                dataBinding.tvProgress.text = "$progress%"
                dataBinding.progress.progress = progress
            }
        } else {
            dataBinding.tvAction.visibility = View.VISIBLE
            dataBinding.groupProgress.visibility = View.GONE
            dataBinding.tvAction.text = "下载"
        }
    }
    
}
