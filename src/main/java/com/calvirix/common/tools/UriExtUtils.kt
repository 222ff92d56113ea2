/*
 * Copies what a content or file Uri points at into a directory, under a new time-stamped name that keeps the
 * extension of its type.
 */
package com.calvirix.common.tools

import android.net.Uri
import android.webkit.MimeTypeMap
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object UriExtUtils {
    fun copyUri2Cache(uri: Uri, dir: File): File {
        val resolver = Utils.getApp().contentResolver
        val ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: uri.lastPathSegment?.substringAfterLast('.', "")
        FileUtils.createOrExistsDir(dir)
        val file = File.createTempFile(System.currentTimeMillis().toString() + "_", if (ext.isNullOrEmpty()) "" else ".$ext", dir)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
