package com.calvirix.account.bean

import androidx.annotation.DrawableRes

/**
 * A member function shown on the VIP page: its name and icon.
 */
data class Vip3FuncItem(val title: String, @DrawableRes val icon: Int)
