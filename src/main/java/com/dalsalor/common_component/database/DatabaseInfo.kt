package com.dalsalor.common_component.database

import androidx.room.RoomDatabase
import app.download.dao.DownloadTaskDao
import app.download.dao.SearchHistoryDao

/**
 * Room database base; exposes the download task and search history DAOs.
 */
abstract class DatabaseInfo :RoomDatabase(){
    abstract fun getDownloadTaskDao():DownloadTaskDao
    abstract fun getSearchHistoryDao():SearchHistoryDao

    /** The user's rows: the download tasks (logging out clears them with the download folder). */
    fun userDao(): UserDao = UserDao { getDownloadTaskDao().clear() }
}
