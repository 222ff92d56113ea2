/*
 * Opens another app's user profile or live room through a custom URI scheme, only after the user
 * confirms in a CommonAlertDialog. Each entry point builds a data-only Intent, starts it from the
 * given context and shows a toast if no installed app handles the URI.
 */
package com.pribevia.haoying.main.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.pribevia.haoying.common.ui.CommonAlertDialog
import com.blankj.utilcode.util.ToastUtils

object TikTokUtils {

    //跳转个人主页
    fun toTikTokUser(context: Context, userId: String?, fm: FragmentManager) {
        CommonAlertDialog.show(fm) {
            setMsg("是否跳转抖音进行关注？")
            setCancelBtn("拒绝")
            setConfirm("同意") {
                val uri = Intent()
                // A null userId is inserted as the text "null", so the profile path ends in null.
                uri.data = Uri.parse("snssdk1128://user/profile/$userId")
                // NEW_TASK lets a non-Activity context, such as the application, start the
                // activity.
                uri.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    context.startActivity(uri)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("跳转失败，请检查手机是否安装[抖音]")
                }
            }
        }
    }

    //跳转直播间
    fun toTikTokLiveRoom(context: Context, link: String?, fm: FragmentManager) {
        CommonAlertDialog.show(fm) {
            setMsg("是否跳转抖音进行关注？")
            setCancelBtn("拒绝")
            setConfirm("同意") {
                val uri = Intent()
                // The link argument is used directly as the room_id query value, and a null value
                // also becomes "null".
                uri.data = Uri.parse("snssdk1128://live?room_id=$link")
                uri.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    context.startActivity(uri)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showShort("跳转失败，请检查手机是否安装[抖音]")
                }
            }
        }
    }

    fun toSSVideoTikTokHome(context: Context, fm: FragmentManager) {
        // Passes a fixed profile id, with the same confirm dialog and failure toast.
        toTikTokUser(context, "1000000000000000", fm)
    }
}
