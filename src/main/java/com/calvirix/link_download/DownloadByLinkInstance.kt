/*
 * Downloads the video behind a shared link into a temp directory and hands back its path, with the loading
 * dialog shown while the link is resolved and the file comes in.
 */
package com.calvirix.link_download

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import java.io.File

object DownloadByLinkInstance {

    fun getTempDir(): File = File(Utils.getApp().cacheDir, "link_download").apply { FileUtils.createOrExistsDir(this) }

    fun downloadVideoByLink(link: String, changeLoadingShow: (Boolean, String) -> Unit, success: (String) -> Unit) {
        changeLoadingShow(true, "解析链接中")
        doLeakRequest(onError = {
            changeLoadingShow(false, "")
            ToastUtils.showLong("链接解析异常")
        }) {
            NetManager[JikeApi::class.java, JikeNetConfig::class.java].downloadVideoByLink(link, changeLoadingShow, success)
        }
    }
}
