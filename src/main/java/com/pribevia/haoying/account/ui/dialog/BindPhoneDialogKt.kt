/*
 * Adds a BindPhoneDialog with bottom slide animations and suspends until a button resumes it: true
 * for tvOk, false for tvEnd. If the wait fails or is cancelled, the dialog is dismissed and the
 * result is null.
 */
@file:JvmName("BindPhoneDialogKt")

package com.pribevia.haoying.account.ui.dialog

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun BindPhoneDialog.showAndWaitResult(fm: FragmentManager): Boolean? {
    fm.beginTransaction()
        .setCustomAnimations(
            com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_in,
            com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_out
        )
        .add(this, javaClass.simpleName)
        .commitAllowingStateLoss()
    return runCatching {
        // The continuation is stored synchronously here, while the committed transaction has not
        // yet created the dialog's views.
        suspendCancellableCoroutine<Boolean> { continuation ->
            this.continuation = continuation
        }
    }.onFailure {
        dismissAllowingStateLoss()
    }.getOrNull()
}
