/*
 * Turns a callback-style file download into a suspended result. The caller passes in its
 * continuation, and the first of the two callbacks to arrive resumes it.
 */
package com.calvirix.high_burning_cutting.utils

import com.calvirix.common.tools.download.CallBackUtil
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting download with the saved file's path, or with the failure.
 */
class LutDownloadCallback(fileName: String, private val continuation: CancellableContinuation<String>, destDir: String) :
    CallBackUtil.CallBackFile(destDir, fileName) {
    override fun onFailure(call: okhttp3.Call, e: Exception) {
        // The isActive check leaves a cancelled or already resumed wait alone instead of resuming
        // it a second time.
        if (continuation.isActive) continuation.resumeWithException(e)
    }

    override fun onResponse(response: File) {
        // The result is the absolute path of the file saved under destDir with fileName.
        if (continuation.isActive) continuation.resume(response.absolutePath)
    }
}
