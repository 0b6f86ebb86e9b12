/*
 * Downloads an image through Glide into Glide's cache on the IO dispatcher, then copies that
 * cached file into shared picture storage. Below Android 10 it decodes the file and writes it
 * again as JPEG into a "Buff" folder under the public Pictures directory, then broadcasts a media
 * scan for it. On Android 10 and later it inserts a MediaStore image row under a relative path and
 * streams the cached bytes into it unchanged. Caught failures are printed and end the save
 * quietly. The suspend caller gets no result, so it cannot tell whether an image was saved.
 */
package com.dalsalor.common_component.utils.image_reader.helper

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dalsalor.common.utils.AppParamsUtils
import com.dalsalor.common_component.utils.FileUtils
import com.bumptech.glide.Glide
import app.download.storage.DownloadPathUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ExecutionException

object ImageReaderHelper {

    suspend fun saveImage(imageUrl: String) {
        withContext<Unit>(Dispatchers.IO) {
            val context = AppParamsUtils.getApplication()

            val imagePath = withContext(Dispatchers.IO) {
                // downloadOnly(500, 500) gives a future target, and get() blocks until the file is
                // in the cache or the load fails. That blocking wait is the reason this runs on
                // Dispatchers.IO.
                val futureTarget = Glide.with(context)
                    .load(imageUrl)
                    .downloadOnly(500, 500)
                try {
                    futureTarget.get().absolutePath // Return the cached file path
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    null
                } catch (e: ExecutionException) {
                    e.printStackTrace()
                    null
                }finally {
                    // The finally block runs after both success and failure, so the target is
                    // always released. On success the path has already been read into the result
                    // by this point.
                    Glide.with(context).clear(futureTarget)
                }
            }

            // A null path, meaning the download failed or was interrupted, returns from the whole
            // outer withContext. In that case neither storage branch runs.
            val file = File(imagePath ?: return@withContext)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // api <=28
                // 1.首先保存图片
                val storePath = DownloadPathUtil.downloadPath
                val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                val appDir = File(pictures, "Buff")

                // An existing folder is reused, and otherwise mkdirs creates it. If both fail,
                // fileDir is null, the let block below is skipped, and nothing is written or
                // broadcast.
                val fileDir: File? = if (appDir.exists() && appDir.isDirectory) {
                    appDir
                } else if (appDir.mkdirs()) {
                    appDir
                } else {
                    null
                }

                var fileName = ""

                fileDir?.let { dir ->
                    fileName = System.currentTimeMillis().toString() + ".jpg"
                    val destFile = File(dir, fileName)
                    try {
                        FileOutputStream(destFile).use { fileOutputStream ->
                            val options = BitmapFactory.Options()
                            // The cached file is decoded into a full bitmap. A null decode, for
                            // example when the file is not an image, is turned into an IOException
                            // so the catch below handles it.
                            val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
                                ?: throw IOException("decode failed")

                            // Every source format is encoded again as JPEG at quality 80, so this
                            // branch does not keep the original bytes.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream)
                            fileOutputStream.flush()
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        // Leaving the let here skips the scan broadcast for a file that could not
                        // be written.
                        return@let
                    }

                    val uri = Uri.parse("file://${destFile.absoluteFile}")
                    // 通知图库更新
                    val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                    // The broadcast asks the media scanner to index the new file so gallery apps
                    // can list it.
                    context.sendBroadcast(scannerIntent)
                }

            } else {//android 10+
                // 保存图片到图库并可见
                val name = System.currentTimeMillis().toString() + ".jpg"
                val path = DownloadPathUtil.buffPicturesPath
                val values = ContentValues()
                // RELATIVE_PATH places the entry in a folder of shared storage taken from
                // DownloadPathUtil. The display name comes from the current time in milliseconds.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                values.put(MediaStore.Images.Media.DESCRIPTION, name)
                val contentResolver = context.contentResolver
                var uri: Uri? = null
                try {
                    uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                    if (uri != null) {
                        // A "w" descriptor is opened on the new row and the cached file is copied
                        // byte for byte, unlike the pre-Android 10 branch, which re-encodes the
                        // image.
                        contentResolver.openFileDescriptor(uri, "w")?.use { descriptor ->
                            FileOutputStream(descriptor.fileDescriptor).use { fos ->
                                FileInputStream(file).use { input ->
                                    FileUtils.copyFile(input, fos)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    if (uri != null) {
                        // If anything fails after the insert, the row is deleted so no empty entry
                        // stays behind in the image collection.
                        contentResolver.delete(uri, null, null)
                    }
                }

            }
        }
    }

}
