/*
 * Watches external image media and, on a background thread, fetches the newest PNG or JPEG row
 * from MediaStore to decide whether it is a fresh screenshot. A caller registers the observer,
 * which sets contentChanged to true when images change, and calls startScan, which runs
 * checkRecentScreenshot on a new thread. That method uses the Bundle-based query on Android Q and
 * later and the SQL-string query before that. Both read the projection columns in the same order
 * and fill only path and addTime. A matching image is posted to screenShotImg, exposed read-only
 * through screenShotImgAll, and onCleared unregisters the observer.
 */
package com.app.xtlib.screenshot

import android.app.Application
import android.content.ContentResolver
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.isNotEmptyObject
import observer.registerObserver
import java.util.Locale

class ScreenShotViewModel(private val app: Application) : AndroidViewModel(app) {
    /**
     * Bound in order to the two ? placeholders in the selection strings of both queries, so adding
     * a type would also need another placeholder.
     */
    val mimeTypes = arrayOf("image/png", "image/jpeg")

    companion object{

    }

    /**
     *查询
     */
    val projection = arrayOf(
        MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.SIZE,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATE_ADDED
    )

    /**
     * 包含这些关键词
     */
    val screenshotKeywords = arrayOf(
        "screenshots", "screenshot", "screen_shot", "screen-sh", "screen shot",
        "screencapture", "screen_capture ", "screen-capture", "screen capture",
        "screencap", "screen_cap", "screen-cap", "screen cap", "截屏", "截屏录屏"
    )
    /**
     * Set to true by the content observer on each change to external images; contentChangedAll
     * exposes this same object as read-only LiveData.
     */
    val contentChanged = MutableLiveData<Boolean>()
    /**
     * Filled with postValue because the scan runs off the main thread.
     */
    private val screenShotImg = MutableLiveData<ScreentShotInfo>()
    /**
     * Null until registerContentObserver runs; once set it blocks a second registration and lets
     * onCleared unregister it.
     */
    private var contentObserver: ContentObserver? = null
    val contentChangedAll: LiveData<Boolean>
        get() {
            return contentChanged
        }
    val screenShotImgAll: LiveData<ScreentShotInfo>
        get() {
            return screenShotImg
        }

    // 路径含截图关键词且两秒内新增的图片视为截图
    private fun checkRecentScreenshot(bucketId: String?) {
        // Any exception, including one from the !! assertions, is swallowed here, so a failed scan
        // posts nothing.
        try {
            val keywords = screenshotKeywords!!
            var data: ScreentShotInfo
            // From Q the query passes its limit as a Bundle argument; below Q the limit is written
            // into the sort-order string instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                data = queryWithBundle(bucketId)
            } else {
                data = queryLegacy(bucketId)
            }
            // Lowercased with Locale.ROOT so keyword matching does not depend on the device
            // locale, e.g. ".../Screenshots/a.png" becomes ".../screenshots/a.png" and matches
            // "screenshots".
            val image_path = data?.path?.lowercase(Locale.ROOT)
            if (data.isNotEmptyObject()) {
                // DATE_ADDED is in seconds, so the current time is divided by 1000: with now at
                // 1000 s, an image added at 999 s gives 1 and is posted, while one added at 998 s
                // gives 2 and is not.
                for (k in keywords!!) if (image_path!!.contains(k)) if (System.currentTimeMillis() / 1000 - data.addTime < 2) {
                    screenShotImg.postValue(data)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Packs the selection, its arguments, an optional sort order and a limit clause into the
     * Bundle form that ContentResolver.query accepts; queryWithBundle passes limitCount 1, which
     * gives the limit string "1 offset 0".
     */
    fun buildQueryArgs(
                       selection: String,
                       selectionArgs: Array<String>,
                       sortOrder: String?,
                       limitCount: Int = 0,
                       offset: Int = 0): Bundle? {
        val queryArgs = Bundle()
        // 添加筛选条件
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)

        queryArgs.putStringArray(
            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
            selectionArgs
        )


        if (sortOrder != null) {
            queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, sortOrder)
        }
        // The limit is always set, so with the default limitCount of 0 the clause becomes "0
        // offset 0", which in SQLite returns no rows.
        queryArgs.putString(
            ContentResolver.QUERY_ARG_SQL_LIMIT,
            "$limitCount offset $offset"
        )
        return queryArgs
    }

    fun startScan(bucketId: String?) {
        // Each call starts a new thread, since the queries block on provider I/O; the result comes
        // back only through screenShotImg.
        Thread { checkRecentScreenshot(bucketId) }.start()
    }

    /**
     * Returns a ScreentShotInfo with only path and addTime taken from the newest matching row, or
     * one left at its defaults if the cursor is null, empty or fails to read.
     */
    fun queryLegacy(bucketId: String?): ScreentShotInfo {
        val data = ScreentShotInfo()
        var query: Cursor? = null
        var image_name: String = "1"
        var image_path: String = "1"
        var image_size: Long = 0
        var image_width = 0
        var image_height = 0
        var image_Mimetype: String = "1"
        var add_time: Long = 0
        val EXTERNAL_CONTENT_URI: Uri = MediaStore.Files.getContentUri("external")
        // The two ? placeholders are bound from mimeTypes, png first and then jpeg.
        val SELECTION =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND "+MediaStore.Files.FileColumns.MIME_TYPE + "=? or "+MediaStore.Files.FileColumns.MIME_TYPE + "=?"


        try {
            // Without query args, "limit 1" is appended after the _ID DESC sort so the provider
            // returns only the newest row.
            query = app.contentResolver.query(
                EXTERNAL_CONTENT_URI,
                projection, SELECTION, mimeTypes, MediaStore.Files.FileColumns._ID + " DESC limit 1 "
            )

            if (query == null) {
                return data
            }
            if (query.moveToFirst()) {

                // Columns are looked up by their index in projection; getColumnIndexOrThrow throws
                // if a column is missing, and the catch then leaves the result empty.
                image_name = query.getString(
                    query
                        .getColumnIndexOrThrow(
                            projection[0]
                        )
                )
                image_path = query.getString(
                    query
                        .getColumnIndexOrThrow(
                            projection[1]
                        )
                )
                image_size = query.getLong(
                    query
                        .getColumnIndexOrThrow(
                            projection[2]
                        )
                )
                image_width = query.getInt(
                    query
                        .getColumnIndexOrThrow(
                            projection[3]
                        )
                )
                image_height = query.getInt(
                    query
                        .getColumnIndexOrThrow(
                            projection[4]
                        )
                )
                image_Mimetype = query.getString(
                    query
                        .getColumnIndexOrThrow(
                            projection[5]
                        )
                )
                add_time = query.getLong(
                    query
                        .getColumnIndexOrThrow(
                            projection[6]
                        )
                )
                // Only these two fields are copied, which is all checkRecentScreenshot reads.
                data.path = image_path
                data.addTime = add_time
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Closed in finally so the cursor is released on the early return and on exceptions
            // too.
            query?.close()
        }
        return data
    }

    /**
     * Same result rules as queryLegacy, but the sort order and the limit travel as query args
     * built by buildQueryArgs rather than inside the sort string.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    @WorkerThread
    fun queryWithBundle(bucketId: String?): ScreentShotInfo {
        var query: Cursor? = null
        var image_name: String = "1"
        var image_path: String = "1"
        var image_size: Long = 0
        var image_width = 0
        var image_height = 0
        var image_Mimetype: String = "1"
        var add_time: Long = 0

        val data = ScreentShotInfo()
        val EXTERNAL_CONTENT_URI: Uri = MediaStore.Files.getContentUri("external")
        val SELECTION =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " AND "+MediaStore.Files.FileColumns.MIME_TYPE + "=? or "+MediaStore.Files.FileColumns.MIME_TYPE + "=?"
        val QUERY_ARGS: Bundle? = buildQueryArgs(SELECTION, mimeTypes, MediaStore.Files.FileColumns._ID + " DESC", 1)
        try {

            // Passes null as the cancellation signal, so the query cannot be cancelled once
            // started.
            query = app.contentResolver.query(
                EXTERNAL_CONTENT_URI, projection, QUERY_ARGS, null
            )
            if (query == null) {
                return data
            }
            if (query.moveToFirst()) {
                image_name = query.getString(
                    query.getColumnIndexOrThrow(projection[0])
                )
                image_path = query.getString(
                    query.getColumnIndexOrThrow(projection[1])
                )
                image_size = query.getLong(
                    query.getColumnIndexOrThrow(projection[2])
                )
                image_width = query.getInt(
                    query.getColumnIndexOrThrow(projection[3])
                )
                image_height = query.getInt(
                    query.getColumnIndexOrThrow(projection[4])
                )
                image_Mimetype = query.getString(
                    query.getColumnIndexOrThrow(projection[5])
                )
                add_time = query.getLong(
                    query.getColumnIndexOrThrow(projection[6])
                )
                data.path = image_path
                data.addTime = add_time
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            query?.close()
        }
        return data
    }

    fun registerContentObserver() {
        // The null check makes repeated calls register a single observer on the external images
        // URI.
        if (contentObserver == null) {
            contentObserver =
                app.contentResolver.registerObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                    // Only flags the change; the scan itself is started separately through
                    // startScan.
                    contentChanged.value = true
                }
        }
    }

    /**
     * Unregistering here stops the content resolver from holding the observer after the ViewModel
     * is cleared.
     */
    override fun onCleared() {
        contentObserver?.let {
            app.contentResolver.unregisterContentObserver(it)
        }
    }
}
