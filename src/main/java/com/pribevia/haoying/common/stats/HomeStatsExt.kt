/*
 * Declares home-screen statistics events as annotated methods, one with no parameters and one
 * taking the login type.
 */
package com.pribevia.haoying.common.stats

import com.calvirix.stats.anno.NoParamEvent
import com.calvirix.stats.anno.SingleParamEvent

interface HomeStatsExt {
    @NoParamEvent(value = ("Sub_Buy_VIP_Click_button_NE"))
    fun buyVip()

    @SingleParamEvent(value = ("User_Register_Click_NE"))
    fun loginClick(loginTpe: String)
}
