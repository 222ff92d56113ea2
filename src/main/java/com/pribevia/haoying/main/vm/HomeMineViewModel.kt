/*
 * Backs a user profile screen by exposing the user profile, usage counts, VIP status, cache size
 * and a QQ group key as LiveData. readUserInfo copies cached values from UserKVOwner into the
 * LiveData and then derives the VIP text, so getVipTime sees the fresh userInfo. Network calls run
 * inside mainApi and aIApi blocks. They report back either through a callback or by setting
 * qqGroupKey, which joinQQGroup reads later. Clipboard and app market actions use the top activity
 * from ActivityStack.
 */
package com.pribevia.haoying.main.vm

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.provider.account.AiUserInfoCount
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.mainApi
import com.blankj.utilcode.util.Utils
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack
import java.text.SimpleDateFormat
import java.util.Date

class HomeMineViewModel : BaseViewModel() {
    private val appProvider: AppProvider by ModuleProviderLazy(AppProvider::class.java)
    /**
     * Seeded once from the cache at construction. readUserInfo refreshes it together with
     * userCount.
     */
    val userInfo: MutableLiveData<UserInfo> = MutableLiveData(UserKVOwner.userInfo)
    val userCount: MutableLiveData<AiUserInfoCount> = MutableLiveData(UserKVOwner.userCount)
    /**
     * isVip and vipTimeStr stay unset until readUserInfo runs.
     */
    val isVip: MutableLiveData<Boolean> = MutableLiveData()
    val vipTimeStr: MutableLiveData<String> = MutableLiveData()
    val cacheSize: MutableLiveData<String> = MutableLiveData()
    val qqGroupKey: MutableLiveData<String> = MutableLiveData()

    fun initCacheSize() {
        cacheSize.value = appProvider.totalAppCacheSize
    }

    fun readUserInfo() {
        userInfo.value = UserKVOwner.userInfo
        isVip.value = UserKVOwner.isVip()
        // A missing cached count is replaced with a default AiUserInfoCount, so userCount never
        // receives null here.
        if (UserKVOwner.userCount == null) {
            UserKVOwner.userCount = AiUserInfoCount()
        }
        userCount.value = UserKVOwner.userCount
        // Must run after userInfo is assigned, because getVipTime reads userInfo.value.
        vipTimeStr.value = getVipTime()
    }

    /**
     * Passes the first list entry's count to call, or "0" when data is null or the list is empty.
     * When the code is not "0", call is never invoked.
     */
    fun getMsgCount(call: (String) -> Unit) {
        mainApi {
            val bean = getMsgCount()
            if (bean.code == "0") {
                if (bean.data != null) {
                    if (bean.data!!.list!!.isNotEmpty()) {
                        call(bean.data!!.list!![0].count)
                    } else {
                        call("0")
                    }
                } else {
                    call("0")
                }
            }
        }
    }

    fun getQQGroupInfo() {
        aIApi {
            val bean = getQQGroup()
            // On failure qqGroupKey keeps whatever value it already had.
            if (bean.isSucess) {
                qqGroupKey.value = bean.data?.androidKey
            }
        }
    }

    fun setClip(text: String) {
        val topActivity = ActivityStack.getTopActivity()
        // With no top activity nothing is copied and no toast appears.
        if (topActivity != null) {
            val cmb = topActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("clip" + System.currentTimeMillis(), text))
            MyToast.showToast("已经复制到剪切板")
        }

    }

    /**
     * Returns "终身" for lifelong VIP, otherwise the expiry date as yyyy-MM-dd followed by "到期". It
     * returns an empty string when userInfo has no value.
     */
    fun getVipTime(): String {
        if (userInfo.value != null) {
            userInfo.value?.apply {
                val vipTime = if (isLifeLongVip()) {
                    "终身"
                } else {
                    val time = SimpleDateFormat("yyyy-MM-dd").format(
                        Date(
                            getVipExpiredTime()
                        )
                    )
                    time + "到期"
                }
                return vipTime
            }
        }
        return ""
    }

    fun joinQQGroup(context: Context,isMaster: Boolean): Boolean {
        val key = qqGroupKey.value.toString()

        val intent = Intent()
        intent.data =
            Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key")
        // Returns true if the QQ activity started. Any exception shows a toast and returns false.
        return try {
            context.startActivity(intent)
            true
        } catch (e: java.lang.Exception) {
            // QQ is not installed or its version does not support joining groups
            MyToast.showToast("未安装手机QQ或安装的版本不支持")
            false
        }
    }

    fun toAppMarket() {
        // From API 29 the package name comes from the top activity, otherwise from the
        // application. If that name is null or no top activity exists, nothing opens.
        val packageName = if (Build.VERSION.SDK_INT >= 29) {
            ActivityStack.getTopActivity()?.opPackageName
        } else {
            Utils.getApp().packageName
        }
        if (packageName != null) {
            val uri =
                Uri.parse("market://details?id=${packageName}")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ActivityStack.getTopActivity()?.startActivity(intent)
        }
    }
}
