/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory. Both directories are reached through the top activity from
 * ActivityStack. getCacheSize sums file sizes with getFolderSize and formats the total with
 * getFormatSize. clearCache removes each tree with deleteDir. With no activity on the stack,
 * getCacheSize returns "0KB" and clearCache does nothing.
 */
package com.pribevia.haoying.common.tools

import android.os.Environment
import com.calvirix.architecture.tools.ActivityStack
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

object CacheUtils {

  /**
   * 获取APP cache大小
   */
  fun getCacheSize(): String {
    var cacheSize = 0L
    val context = ActivityStack.getTopActivity()
    if (context != null) {
      val cacheDir = context.cacheDir
      cacheSize += getFolderSize(cacheDir)
      if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        // 获取SD卡APP缓存
        cacheSize += getFolderSize(context.externalCacheDir)
      }
      return getFormatSize(cacheSize)
    } else {
      return "0KB"
    }
  }

  /**
   * Divides by 1024 in whole Long steps and stops at the first unit whose next step is below 1, so
   * fractions are dropped before scaling. For example, 500 bytes gives "500B" and 1536 bytes gives
   * kiloByte 1, printed as "1.00KB".
   */
  private fun getFormatSize(size: Long): String {
    val kiloByte = size / 1024
    if (kiloByte < 1) {
      return "${size}B"
    }

    val megaByte = kiloByte / 1024
    if (megaByte < 1) {
      val result1 = BigDecimal(kiloByte.toString())
      return ("${result1.setScale(2, RoundingMode.HALF_UP)}KB")
    }

    val gigaByte = megaByte / 1024
    if (gigaByte < 1) {
      val result2 = BigDecimal(megaByte.toString())
      return "${result2.setScale(2, RoundingMode.HALF_UP)}MB"
    }

    val teraBytes = gigaByte / 1024
    if (teraBytes < 1) {
      val result3 = BigDecimal(gigaByte.toString())
      return "${result3.setScale(2, RoundingMode.HALF_UP)}GB"
    }
    val result4 = BigDecimal(teraBytes)
    return (result4.setScale(2, RoundingMode.HALF_UP)).toString() + "TB"
  }

  /**
   * Recurses into subdirectories and adds plain file lengths. A null file, or a directory whose
   * listFiles returns null, adds 0. An exception ends the walk and returns the sum so far.
   */
  private fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
      val fileList = file?.listFiles()
      if (fileList != null) {
        for (i in fileList.indices) {
          // 如果下面还有文件
          size += if (fileList[i]!!.isDirectory) {
            getFolderSize(fileList[i])
          } else {
            fileList[i].length()
          }
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
    return size
  }

  fun clearCache() {
    ActivityStack.getTopActivity()?.apply {
      val cacheDir = cacheDir
      deleteDir(cacheDir)
      if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        // 获取SD卡APP缓存
        deleteDir(externalCacheDir)
      }
    }
  }

  /**
   * Deletes children before their directory, because File.delete removes only empty directories.
   * Returns false at the first failed child, treats null as success, and deletes the passed root
   * itself as well.
   */
  private fun deleteDir(dir: File?): Boolean {
    if (dir != null) {
      if (dir.isDirectory) {
        val children = dir.list()
        if (children != null) {
          for (i in children.indices) {
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
              return false
            }
          }
        }
      }
      return dir.delete()
    } else {
      return true
    }
  }
}
