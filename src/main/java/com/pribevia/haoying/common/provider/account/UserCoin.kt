/*
 * Two point amounts of a user, both zero by default; UserInfo.allCoins adds them.
 */
package com.pribevia.haoying.common.provider.account

data class UserCoin(
    val floatAmount: Int = 0,
    val foreverAmount: Int = 0
)
