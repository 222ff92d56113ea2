/*
 * Stores per-user data in a group named by CommonKVOwner.userLoginId, or "游客" when nobody is
 * logged in. isVip is true only when stored userInfo exists with vipLevel above zero.
 */
package com.pribevia.haoying.common

import com.pribevia.haoying.common.provider.account.AiUserInfoCount
import com.pribevia.haoying.common.provider.account.UserInfo
import com.calvirix.architecture.provider.center.kv.KVBeanProperty
import com.calvirix.architecture.provider.center.kv.KVOwner

object UserKVOwner: KVOwner {
    var userInfo: UserInfo? by KVBeanProperty(UserInfo::class.java)
    var userCount: AiUserInfoCount? by KVBeanProperty(AiUserInfoCount::class.java)

    override val groupName: String
        get() {
            return CommonKVOwner.userLoginId ?: "游客"
        }
    fun isVip(): Boolean =
        userInfo?.let {
            it.vipLevel > 0
        } ?: false
}
