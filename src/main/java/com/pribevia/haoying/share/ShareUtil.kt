/*
 * Sends a local file to a WeChat chat or the WeChat timeline through the WeChat SDK, or to Douyin
 * through an ACTION_SEND intent aimed at its package. Both paths first turn the path into a
 * content URI with getUri and use ImageUtils.isImage to tell images from other files. WeChat gets
 * read access through an explicit grant to its package before the request is sent, while Douyin
 * gets it through the intent's grant flag.
 */
package com.pribevia.haoying.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.File

/**
 * 分享文件到微信（好友、朋友圈）和抖音；文件经 MyProvider 以 content uri 交给对方
 */
object ShareUtil {
    private const val WX_APP_ID = "YOUR_WECHAT_APP_ID"
    private const val WX_PACKAGE = "com.tencent.mm"
    private const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"

    fun shareWechatFriend(context: Context, file: String) {
        shareWechat(context, file, SendMessageToWX.Req.WXSceneSession)
    }

    fun shareWechatMoment(context: Context, file: String) {
        shareWechat(context, file, SendMessageToWX.Req.WXSceneTimeline)
    }

    fun share2DouYin(activity: Activity, file: String, hashtags: ArrayList<String>?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setPackage(DOUYIN_PACKAGE)
            .setType(if (ImageUtils.isImage(file)) "image/*" else "video/*")
            .putExtra(Intent.EXTRA_STREAM, getUri(activity, file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Each tag gets a leading # and the tags are joined by spaces, so [旅行, 美食] becomes "#旅行
        // #美食"; a null list adds no text.
        hashtags?.let { tags -> intent.putExtra(Intent.EXTRA_TEXT, tags.joinToString(" ") { "#$it" }) }
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.showShort("跳转失败，请检查手机是否安装[抖音]")
        }
    }

    private fun shareWechat(context: Context, file: String, scene: Int) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("请先安装微信")
            return
        }
        // 微信读取 content uri 需要先授权
        val uri = getUri(context, file)
        context.grantUriPermission(WX_PACKAGE, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // An image goes as an image object whose path is the content URI string, and any other
        // file goes as a file object built from the same string.
        val media = if (ImageUtils.isImage(file)) WXImageObject().apply { imagePath = uri.toString() }
        else WXFileObject(uri.toString())
        api.sendReq(SendMessageToWX.Req().apply {
            // The transaction tag only has to differ between requests, so the send time in
            // milliseconds is appended.
            transaction = "share${System.currentTimeMillis()}"
            // The title is the bare file name, so /sdcard/a/clip.mp4 gives clip.mp4.
            message = WXMediaMessage(media).apply { title = File(file).name }
            this.scene = scene
        })
    }

    /**
     * The authority is the package name plus .share.fileprovider and must match a provider
     * declared for the app; FileProvider throws IllegalArgumentException for a file outside that
     * provider's configured paths.
     */
    private fun getUri(context: Context, file: String): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".share.fileprovider", File(file))
}
