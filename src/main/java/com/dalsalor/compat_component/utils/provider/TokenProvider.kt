/*
 * Serves account and channel values read by ZipComment.read to other apps as a one-row cursor,
 * answering only URIs that the matcher maps to code 1001, which is buffToken under
 * com.dalsalor.buff.token_provider. The matcher is filled in the initializer, so the rule is in
 * place before any query runs. Insert, update and delete change nothing and only report empty
 * results.
 */
package com.dalsalor.compat_component.utils.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.dalsalor.common.utils.ZipComment

/**
 * token提供者
 */
class TokenProvider : ContentProvider() {

    /**
     * Shared by every query call; it is only read after the single rule is added in init.
     */
    @JvmField
    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * Registering in the initializer means no call order matters, because the rule exists as soon
     * as the provider is constructed.
     */
    init {
        uriMatcher.addURI("com.dalsalor.buff.token_provider", "buffToken", 1001)
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        var matrixCursor: MatrixCursor? = null
        // Any URI that does not map to 1001 skips the block and gets null instead of a cursor.
        if (uriMatcher.match(uri) == 1001) {
            try {
                // Each name passed to add below must be one of these columns, because
                // RowBuilder.add(String, Object) places a value by its column name.
                matrixCursor = MatrixCursor(arrayOf(
                    "buffGuestId",
                    "buffSpreadChannel",
                    "buffPackageName",
                    "token",
                    "status",
                    "fanChannel",
                    "appUserid",
                    "phone"))
                // If read throws, the cursor already exists, so the caller gets these eight
                // columns with no rows rather than null.
                val apkInfo = ZipComment.read(context)
                matrixCursor.newRow()
                    .add("buffGuestId", apkInfo.buffGuestId)
                    .add("buffSpreadChannel", apkInfo.buffSpreadChannel)
                    .add("buffPackageName", apkInfo.buffPackageName)
                    .add("token", apkInfo.token)
                    .add("status", apkInfo.status)
                    .add("fanChannel", apkInfo.fanChannel)
                    .add("appUserid", apkInfo.appUserid)
                    .add("phone", apkInfo.phone)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return matrixCursor
    }

    /**
     * Writes are not supported: insert returns no URI, and update and delete report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String {
        // The same type is returned for every URI, matched or not.
        return "text/*"
    }
}
