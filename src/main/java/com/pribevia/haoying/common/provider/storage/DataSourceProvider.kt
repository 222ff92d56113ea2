/*
 * Declares the module contract for session data. Login, user and VIP info are exposed as
 * observable LiveData with matching setters, next to a key-value store with save, typed get and
 * remove.
 */
package com.pribevia.haoying.common.provider.storage

import androidx.lifecycle.LiveData
import com.pribevia.haoying.common.provider.account.LoginInfoRESP
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.provider.account.VipInfo
import com.calvirix.architecture.provider.ModuleProvider

interface DataSourceProvider : ModuleProvider {

    fun getCurrentLoginInfo(): LiveData<LoginInfoRESP>

    fun setCurrentLoginInfo(loginInfo: LoginInfoRESP)

    fun getCurrentUserInfo(): LiveData<UserInfo>

    fun getCurrentVipInfo(): LiveData<VipInfo>

    fun setCurrentVipInfo(vipInfo: VipInfo)

    fun setCurrentUserInfo(userInfo: UserInfo)

    fun refreshByKV()

    fun save(key: String, value: Any?)

    fun <T> get(key: String): T?

    fun remove(key: String): Any?
}
