/*
 * Makes the callback-style pay awaitable: suspendPay wraps it in suspendCoroutine and resumes with
 * the delivered PayResult.
 */
package com.pribevia.haoying.pay

import androidx.fragment.app.FragmentActivity

import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.pay.bean.OrderBeanRESP

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

interface PayTool {

    fun pay(activity: FragmentActivity? = null, orderBean: OrderBeanRESP, callback: (PayResult) -> Unit)

    suspend fun suspendPay(activity: FragmentActivity?, orderBean: OrderBeanRESP): PayResult {
        // The continuation must be resumed exactly once, so pay must invoke its callback a single
        // time per call.
        return suspendCoroutine { continuation ->
            pay(activity, orderBean) { result ->
                continuation.resume(result)
            }
        }
    }
}
