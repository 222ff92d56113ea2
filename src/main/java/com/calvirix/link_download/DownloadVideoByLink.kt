/*
 * Resolves a shared link to a direct video URL through JikeApi, downloads that URL into the temp
 * directory as an mp4 file, and hands back the local path.
 */
package com.calvirix.link_download

import com.blankj.utilcode.util.ToastUtils
import com.calvirix.transfer_file.DownloadUtil

internal suspend fun JikeApi.downloadVideoByLink(
    link: String,
    changeLoadingShow: (Boolean, String) -> Unit,
    success: (String) -> Unit
) {
    val result = getVideoDownloadLink("YOUR_JIKE_API_KEY", link)

    val data = result.data
    // If the data is missing or the URL is blank, this hides the loader, shows a toast and never
    // calls success.
    if (data == null || data.url.isBlank()) {
        changeLoadingShow(false, "")
        ToastUtils.showLong("链接解析异常")
        return
    }

    // Download the resolved video into the temp directory as an mp4 file
    val file = DownloadUtil.downloadFile(
        data.url,
        DownloadByLinkInstance.getTempDir().absolutePath,
        "mp4"
    )

    changeLoadingShow(false, "")
    success(file.absolutePath)
}
