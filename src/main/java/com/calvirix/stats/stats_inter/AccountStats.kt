/*
 * Declares two stats calls, each annotated with its event name; loginClick passes one parameter.
 */
package com.calvirix.stats.stats_inter

import com.calvirix.stats.anno.NoParamEvent
import com.calvirix.stats.anno.SingleParamEvent

interface AccountStats {
    @NoParamEvent(value = ("Sub_Buy_VIP_Click_button_NE"))
    fun buyVip()

    @SingleParamEvent(value = ("User_Register_Click_NE"))
    fun loginClick(loginType: String)
}
