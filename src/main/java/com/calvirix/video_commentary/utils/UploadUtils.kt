/*
 * Uploads a file under the key of an upload token and hands the key on once the server has stored it.
 */
package com.calvirix.video_commentary.utils

import android.util.Base64
import com.blankj.utilcode.util.FileIOUtils
import com.calvirix.architecture.network.JsonBody
import com.calvirix.video_commentary.net.aIApi
import com.pribevia.haoying.main.bean.ResponseUploadToken

object UploadUtils {
    fun upload(path: String, token: ResponseUploadToken, callback: (String) -> Unit) {
        aIApi {
            val body = JsonBody().apply {
                putParam("key", token.key)
                putParam("token", token.token)
                putParam("file", Base64.encodeToString(FileIOUtils.readFile2BytesByChannel(path), Base64.NO_WRAP))
            }
            if (upload(body).isSucess) callback(token.key ?: return@aIApi)
        }
    }
}
