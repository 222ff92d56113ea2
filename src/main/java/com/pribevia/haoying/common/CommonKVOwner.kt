/*
 * Holds the app-wide key-value settings under the group "SsVideoSys": privacy consent, the login
 * response and tokens, the server init config, VIP info and several flags. Each one is a property
 * delegate, so reads and writes go straight to storage. updateUserLoginInfo stores a login
 * response and switches kvProvider's default group to that user's id, or to "sysGroup" on logout.
 * UserKVOwner takes its group from userLoginId. canDownload combines UserKVOwner's VIP check with
 * the config's download flag.
 */
package com.pribevia.haoying.common

import com.pribevia.haoying.common.provider.account.LocalPreferentialInfo
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.VipInfo
import com.pribevia.haoying.common.provider.main.AITaskPrice
import com.pribevia.haoying.common.provider.main.AppInitConfig
import com.pribevia.haoying.common.provider.main.ScoreCmtRecord
import com.calvirix.architecture.provider.center.kv.KVBeanProperty
import com.calvirix.architecture.provider.center.kv.KVOwner
import com.calvirix.architecture.provider.center.kv.kvBoolean
import com.calvirix.architecture.provider.center.kv.kvString

object CommonKVOwner: KVOwner {
    override val groupName = "SsVideoSys"
    var isAgreePrivacy by kvBoolean(false)
    var preferentialLimitMap: LocalPreferentialInfo? by KVBeanProperty(LocalPreferentialInfo::class.java)
    var userLoginInfo: LoginInfoRESP? by KVBeanProperty(LoginInfoRESP::class.java)
        /**
         * The setter is private, so the group switch in updateUserLoginInfo always happens
         * together with the assignment.
         */
        private set
    val userLoginId get() = userLoginInfo?.userId
    var appInitConfig: AppInitConfig? by KVBeanProperty(AppInitConfig::class.java)
    var settingIsIndividuation by kvBoolean(false)
    var userVipInfo: VipInfo? by KVBeanProperty(VipInfo::class.java)
    var userLoginToken: String? by kvString()

    var saToken: String? by kvString()
    var scoreRecord: ScoreCmtRecord? by KVBeanProperty(ScoreCmtRecord::class.java)
    var logoutMark by kvBoolean(false)
    var aiTaskPrice: AITaskPrice? by KVBeanProperty(AITaskPrice::class.java)
    var needBindPhone by kvBoolean(false)

    fun updateUserLoginInfo(loginInfoRESP: LoginInfoRESP?) {
        userLoginInfo = loginInfoRESP
        if (loginInfoRESP == null) {
            kvProvider.setDefaultGroup("sysGroup")
        }else{
            // If userId is null, the default group becomes an empty string.
            kvProvider.setDefaultGroup(loginInfoRESP.userId?:"")
        }
    }

    //判断是否可下载
    fun canDownload(): Boolean {
        // VIP users can always download; otherwise download must equal "1", and a null config or
        // null flag gives false.
        return if (UserKVOwner.isVip()) {
            true
        } else {
            (appInitConfig?.download.equals("1"))
        }
    }

    fun isUserLogin(): Boolean {
        // Login is judged by the stored token alone, not by userLoginInfo.
        return !userLoginToken.isNullOrEmpty()
    }

}
