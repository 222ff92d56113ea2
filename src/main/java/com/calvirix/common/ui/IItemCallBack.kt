package com.calvirix.common.ui

/**
 * Hands one result back to the caller, e.g. PermissionDialog's PERMISSION_ACCEPT or PERMISSION_DENIED.
 */
fun interface IItemCallBack<T> {
    fun onCall(t: T)
}
