/*
 * Reports and clears the top activity's internal cache directory and, when external storage is
 * mounted, its external cache directory. getCacheSize adds up file lengths recursively and formats
 * the total with a 1024-based unit. clearCache recursively deletes both directories. Both need
 * ActivityStack to have a top activity: without one, nothing is deleted and the size reads "0KB".
 */
package com.calvirix.common.tools

import android.os.Environment
import com.calvirix.architecture.tools.ActivityStack
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object CacheUtils {

    /**
     * Depth-first: children are deleted before the directory itself, because a non-empty directory
     * cannot be removed. A null directory counts as success, and the first child that fails aborts
     * with false, leaving later entries in place.
     */
    private fun deleteDir(dir: File?): Boolean {
        if (dir == null) {
            return true
        }
        if (dir.isDirectory) {
            val children = dir.list()
            if (children != null) {
                for (child in children) {
                    val success = deleteDir(File(dir, child))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return dir.delete()
    }

    private fun getDirSize(dir: File?): Long {
        var size: Long = 0
        try {
            val files = dir?.listFiles()
            if (files != null) {
                // Subdirectories recurse and plain files add their length. A directory that cannot
                // be listed gives null from listFiles and adds nothing.
                for (i in files.indices) {
                    size +=
                        (if (files[i].isDirectory) getDirSize(files[i])
                        else files[i].length()).toLong()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Each step is whole-number division, so values are truncated before they are scaled. For
     * example, 5000 bytes gives kiloByte 4 and returns "4.00KB", while 1023 bytes stays "1023B".
     */
    private fun formatSize(size: Long): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "${size}B"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            val results = BigDecimal(kiloByte.toString())
            return results.setScale(2, RoundingMode.HALF_UP).toString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val results = BigDecimal(megaByte.toString())
            return results.setScale(2, RoundingMode.HALF_UP).toString() + "MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val results = BigDecimal(gigaByte.toString())
            return results.setScale(2, RoundingMode.HALF_UP).toString() + "GB"
        }
        return BigDecimal(teraBytes).setScale(2, RoundingMode.HALF_UP).toString() + "TB"
    }

    fun clearCache() {
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            deleteDir(activity.cacheDir)
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                deleteDir(activity.externalCacheDir)
            }
        }
    }

    fun getCacheSize(): String {
        var size: Long = 0
        val activity = ActivityStack.getTopActivity()
        if (activity != null) {
            size += getDirSize(activity.cacheDir)
            val state = Environment.getExternalStorageState()
            if (Environment.MEDIA_MOUNTED == state) {
                size += getDirSize(activity.externalCacheDir)
            }
            return formatSize(size)
        }
        return "0KB"
    }
}
