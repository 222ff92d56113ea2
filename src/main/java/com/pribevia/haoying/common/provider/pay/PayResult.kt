/*
 * Models a payment outcome as success with a typed value, failure with a message, or cancellation;
 * the companion builds each case.
 */
package com.pribevia.haoying.common.provider.pay

/**
 *    支付结果
 */
sealed class PayResult {
    companion object {
        fun <T> onSuccess(result: T): Success<T> = Success(result)
        fun onFail(msg: String): Fail = Fail(msg)
        fun onCancel(): Cancel = Cancel
    }

    class Success<T>(val result: T) : PayResult()
    class Fail(val msg: String) : PayResult()

    object Cancel : PayResult()

}
