/*
 * Resolves folders under the app's download path. getSubDirectory first makes sure the main
 * download directory exists, then returns or creates the requested child, giving null when either
 * directory cannot be created.
 */
package app.download.storage

import android.os.Environment
import com.dalsalor.common.utils.Constant
import java.io.File

object DownloadPathUtil {

    fun getSubDirectory(subDirectory: String): File? {
        val downloadDir = File(downloadPath)

        // mkdirs is tried only when the directory is missing, and a failed create returns before
        // the child is touched.
        if (!downloadDir.exists() && !downloadDir.mkdirs()) {
            // 如果主下载目录无法创建，返回 null
            return null
        }

        val subDir = File(downloadDir, subDirectory)

        return when {
            subDir.exists() && subDir.isDirectory -> subDir // 如果已存在，直接返回
            // A child that exists as a regular file fails the first check, and mkdirs cannot
            // create over it, so that case ends in null.
            subDir.mkdirs() -> subDir                      // 如果创建成功，返回新目录
            else -> null                                   // 如果创建失败，返回 null
        }
    }

    val downloadPath = Constant.DOWNLOAD_PATH

    /**
     * A relative path built from the standard pictures directory name plus Buff, not an absolute
     * file path.
     */
    val buffPicturesPath: String = Environment.DIRECTORY_PICTURES + File.separator + "Buff"

}
