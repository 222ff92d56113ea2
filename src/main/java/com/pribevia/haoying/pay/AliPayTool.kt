/*
 * Runs an Alipay payment for an order and reports the outcome through a callback. pay picks the
 * activity to pay from, launches a coroutine on the main dispatcher and runs the blocking
 * PayTask.payV2 call with the order string on the IO dispatcher. It then maps the returned
 * resultStatus to a PayResult on the main thread.
 */
package com.pribevia.haoying.pay

import androidx.fragment.app.FragmentActivity
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.pay.bean.OrderBeanRESP
import com.alipay.sdk.app.PayTask
import com.calvirix.architecture.tools.ActivityStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AliPayTool:PayTool {
    override suspend fun suspendPay(activity: FragmentActivity?, resp: OrderBeanRESP): PayResult {
        return super.suspendPay(activity, resp)
    }

    override fun pay(activity: FragmentActivity?, orderBean: OrderBeanRESP, callback: (PayResult) -> Unit) {

        // With a null activity, the top activity from ActivityStack is used, and the cast throws
        // unless it is a FragmentActivity.
        val topAty =activity ?: ActivityStack.getTopActivity() as FragmentActivity

        GlobalScope.launch(Dispatchers.Main) {
            val result = withContext(Dispatchers.IO) {
                val payTask = PayTask(topAty)
                // 调用PayTask的payV2接口，阻塞调用，放在IO线程执行
                payTask.payV2(orderBean.orderStr, true)
            }
            val resultInfo = result["memo"]
            val resultStatus = result["resultStatus"]
            val data=result["result"]
            // A status of 9000 or 8000 yields success with the "result" field, and 6001 yields
            // cancel. Any other status, including a missing one, fails with the memo or the
            // fallback message.
            when (resultStatus) {
                "9000" -> {
                    callback.invoke(PayResult.onSuccess(data))
                }
                "8000" -> {
                    //处理中，延迟1500毫秒后按成功回调
                    delay(1500)
                    callback.invoke(PayResult.onSuccess(data))
                }
                "6001" -> {
                    callback.invoke(PayResult.onCancel())

                }
                else -> {
                    callback.invoke(PayResult.onFail(resultInfo?:"支付失败，请稍后重试"))
                }
            }
        }

    }

}
