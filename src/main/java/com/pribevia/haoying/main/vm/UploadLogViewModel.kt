/*
 * Validates user feedback and contact details, then posts them with a device, memory and storage
 * summary as a JSON log-collect request. submitLog checks both LiveData fields, calls
 * getLogZipFile inside mainApi, builds a ReqLog whose content comes from buildContent, serialises
 * it with Gson and sends it through logcollect. The response code then selects the success or
 * failed callback. Calling getLogZipFile also deletes crash and log files not stamped with today's
 * date.
 */
package com.pribevia.haoying.main.vm

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.TextUtils
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.net.mainApi
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ZipUtils
import com.google.gson.GsonBuilder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadLogViewModel : BaseViewModel() {

    //描述
    val content = MutableLiveData<String>()
    //联系方式
    val phone = MutableLiveData<String>()

    /**
     * Both callbacks default to no-ops; on a validation failure a toast is shown and neither
     * callback runs.
     */
    fun submitLog(success: () -> Unit = {}, failed: () -> Unit = {}) {
        // Contact is checked before description, so when both are empty only the contact toast
        // appears.
        if (TextUtils.isEmpty(phone.value)) {
            MyToast.showToast("联系方式不能为空")
            return
        }

        if (TextUtils.isEmpty(content.value)) {
            MyToast.showToast("描述不能为空")
            return
        }

        mainApi {

            // This runs before the request is built, so pruning and zipping happen on every
            // submission that passes validation.
            val file = getLogZipFile()

            // requests an upload token; the result is not used
            if (!file.isNullOrEmpty()) {
                getUpToken().data
            }

            val fileList = arrayListOf<String>()

            fileList.add("")

            // platform_type keeps its default because only content and files are passed here.
            val reqLog = ReqLog(content = buildContent(), files = fileList)

            val gson = GsonBuilder().create()
            val jsonString = gson.toJson(reqLog)
            val requestBody: RequestBody = jsonString.toRequestBody("application/json;charset=utf-8".toMediaType())

            val response = this.logcollect(requestBody)

            // Only the exact string "10000" counts as success; any other code, including null,
            // calls failed.
            if (response.code == "10000") {
                success()
            } else {
                failed()
            }
        }
    }

    /**
     * Gson writes the property names as they stand, so platform_type is the JSON key.
     */
    data class ReqLog(
        val platform_type: String = "1",
        val content: String = "",
        val files: ArrayList<String>,
    )

    /**
     * Reads content and phone again and skips either one if it is empty, so the text always starts
     * with the platform tag and device fields.
     */
    private fun buildContent(): String {
        val sb = StringBuffer()
        sb.append("AOS ")
        if (!TextUtils.isEmpty(content.value)) {
            sb.append(" ，描述：")
            sb.append(content.value)
        }
        if (!TextUtils.isEmpty(phone.value)) {
            sb.append(" ，联系方式：")
            sb.append(phone.value)
        }
        sb.append("，设备型号:").append(Build.MODEL).append("，Android系统版本:").append(Build.VERSION.RELEASE)
                .append("，Android SDK版本:").append(Build.VERSION.SDK_INT)
                .append("，沙沙版本：").append(AppUtils.getAppVersionName())

        //内存大小
        val am = Utils.getApp().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)

        sb.append("，可用RAM:").append(Formatter.formatFileSize(Utils.getApp(), mi.availMem))
                .append("，总RAM:").append(Formatter.formatFileSize(Utils.getApp(), mi.totalMem))

        /**
         * Sizes are block counts times block size; for example, 1000 available blocks of 4096
         * bytes gives 4,096,000 bytes before formatting.
         */
        val stat = StatFs(Environment.getDataDirectory().path)
        val totalBlocks: Long = stat.blockCountLong
        val availableBlocks: Long = stat.availableBlocksLong
        val blockSize: Long = stat.blockSizeLong

        sb.append(" ，可用ROM:").append(Formatter.formatFileSize(Utils.getApp(), availableBlocks * blockSize))
                .append("，总ROM:").append(Formatter.formatFileSize(Utils.getApp(), totalBlocks * blockSize))

        return sb.toString()
    }


    /**
     * 压缩日志文件
     */
    fun getLogZipFile(): String? {
        // The crash directory sits under external files when external storage is mounted and
        // available, otherwise under internal files. The same flag picks the zip's cache
        // directory.
        val useExternal = SDCardUtils.isSDCardEnableByEnvironment() && Utils.getApp().getExternalFilesDir(null) != null
        var targetDir = ""
        if (useExternal) {
            targetDir = (Utils.getApp().getExternalFilesDir(null)
                    .toString() + File.separator + "crash"
                    + File.separator)
        } else {
            targetDir = (Utils.getApp().getFilesDir().toString() + File.separator
                    + "crash" + File.separator)
        }

        val defaultDir = LogUtils.getConfig().getDefaultDir()

        // Today's stamp in yyyy_MM_dd form is matched against file paths to choose what to keep.
        val s = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(Date())

        val listCrash = FileUtils.listFilesInDir(targetDir)
        val listLog = FileUtils.listFilesInDir(defaultDir)


        val targetList = ArrayList<File>()
        // Only paths containing today's stamp are kept; every other file in the crash and log
        // directories is deleted as a side effect.
        listCrash?.let {
            for (file in it) {
                if (file.absolutePath.contains(s)) {
                    targetList.add(file)
                } else {
                    file.delete()
                }
            }
        }

        listLog?.let {
            for (file in it) {
                if (file.absolutePath.contains(s)) {
                    targetList.add(file)
                } else {
                    file.delete()
                }
            }
        }

        // This extra file is added whenever it exists, whatever its date, and it is never deleted.
        val lsPath = Utils.getApp().externalCacheDir.toString() + "/lsLog.txt"
        if (FileUtils.isFileExists(lsPath)) {
            targetList.add(File(lsPath))
        }

        // With nothing to zip, no archive is made and null is returned.
        if (targetList.size > 0) {
            // The millisecond timestamp gives each call its own archive name, so earlier zips are
            // not overwritten.
            val outPutFile = if (useExternal) {
                Utils.getApp().externalCacheDir?.absolutePath + File.separator + "log_" + System.currentTimeMillis() + ".zip"
            } else {
                Utils.getApp().getCacheDir().getAbsolutePath() + File.separator + "log_" + System.currentTimeMillis() + ".zip"
            }
            try {
                // Returns the archive path only when zipping reports success; a thrown exception
                // is printed and falls through to null.
                val zipFiles = ZipUtils.zipFiles(targetList, FileUtils.getFileByPath(outPutFile))
                if (zipFiles) {
                    return outPutFile
                } else {
                    return null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

}
