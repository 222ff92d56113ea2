package com.pribevia.haoying.common.provider.account

/**
 * The logged-in user as user/userInfo answers it; kept in UserKVOwner.
 * Callers read vipExpiredTime / isLifeLongVip both as properties and as getter calls.
 */
data class UserInfo(
    val id: String? = "",
    val nickname: String? = "",
    val avatar: String? = "",
    val userNo: String? = "",
    val phone: String? = "",
    val vipLevel: Int = 0,
    @get:JvmName("vipExpiredTimeValue") val vipExpiredTime: Long = 0L,
    @get:JvmName("lifeLongVipValue") val isLifeLongVip: Boolean = false,
    val userCoin: UserCoin? = null
) {
    fun getVipExpiredTime() = vipExpiredTime
    fun isLifeLongVip() = isLifeLongVip

    /** All the user's points: the expiring and the lasting ones. */
    val allCoins get() = (userCoin?.floatAmount ?: 0) + (userCoin?.foreverAmount ?: 0)
}
