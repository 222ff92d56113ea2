/*
 * Backs the settings screen: user info and VIP status are read once from UserKVOwner into
 * LiveData. Clipboard copy and mail actions both go through the ActivityStack top activity, so
 * they do nothing when there is none.
 */
package com.pribevia.haoying.main.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.calvirix.architecture.tools.ActivityStack

class SettingViewModel : BaseViewModel() {

    /**
     * This is a snapshot taken at construction, so later changes in UserKVOwner show only if this
     * is set again.
     */
    val userInfo = MutableLiveData<UserInfo?>(UserKVOwner.userInfo)

    val isVip = MutableLiveData(UserKVOwner.isVip())

    fun setClip(text: String) {
        ActivityStack.getTopActivity()?.let {
            //获取剪贴版
            val clipboard: ClipboardManager = it.getSystemService(
                Context.CLIPBOARD_SERVICE
            ) as ClipboardManager

            //创建 ClipData对象
            //第一参数 是 label，用户显示的 label
            //第二个参数是要复制的实际内容
            val clipData: ClipData =
                ClipData.newPlainText("clip" + System.currentTimeMillis(), text)
            clipboard.setPrimaryClip(clipData)
            // The toast follows setPrimaryClip, so it appears only when a top activity was found.
            MyToast.showToast("已经复制到剪切板")
        }
    }

    /**
     * 发送邮件
     */
    fun toMail(address:String) {
        val data = Uri.parse("mailto:$address")
        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = data
        ActivityStack.getTopActivity()
            ?.startActivity(Intent.createChooser(intent, "请选择邮件类应用"))
    }

}
