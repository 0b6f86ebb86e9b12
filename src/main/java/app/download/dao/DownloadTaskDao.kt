/*
 * Declares a store of download tasks: list all of them, insert several at once, and find or delete
 * one by its URL or clear them all.
 */
package app.download.dao

import com.dalsalor.data_component.entity.DownloadTaskEntity

interface DownloadTaskDao {
    fun getAll(): ArrayList<DownloadTaskEntity>

    fun insertTasks(vararg task: DownloadTaskEntity): LongArray

    fun findTask(taskUrl: String): DownloadTaskEntity?

    fun deleteTask(taskUrl: String?)

    fun clear()
}
