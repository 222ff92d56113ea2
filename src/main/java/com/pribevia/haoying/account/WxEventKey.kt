/*
 * Holds the string keys for the Wx pay and Wx login events.
 */
package com.pribevia.haoying.account

object WxEventKey {


    const val WX_PAY_EVENT = "wxPayEvent"

    const val WX_LOGIN_EVENT = "wxLoginEvent"

}
