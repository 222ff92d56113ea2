/*
 * Starts payments, loads product lists and shows the payment dialog, sending requests through
 * payApi and reporting each outcome to the caller's callback. Both pay methods send the product
 * id, order type 0 and a pay type to createOrder. They pass the returned order data to a platform
 * pay tool only when the response code is "10000"; a request error or any other response reaches
 * the callback as a failure. The dialog path stores a one-shot static callback first and then adds
 * the dialog to the top activity.
 */
package com.pribevia.haoying.pay

import android.content.Context
import android.os.Bundle
import com.pribevia.haoying.common.R
import com.pribevia.haoying.common.provider.pay.PayProvider
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.provider.pay.ProductListBean
import com.pribevia.haoying.common.provider.pay.ProductTagListBean
import com.pribevia.haoying.pay.api.payApi
import com.pribevia.haoying.pay.ui.VipPaymentDialog
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.tools.ActivityStack

class PayProviderImpl : PayProvider {

    override fun init(context: Context) {
        super.init(context)

    }

    override fun wechatPay(
        productId: String,
        price: Float,
        userId: String,
        code: String?,
        callback: (PayResult) -> Unit
    ) {
        // A request error becomes a failed PayResult carrying `message`, or an empty string when
        // that is null.
        payApi(onError = { callback.invoke(PayResult.onFail(message ?: "")) }) {
            val bodyJson = JsonBody().apply {
                putParam("productId", productId)
                putParam("orderType", 0)
                putParam("payType", "weixin")
            }

            val resp = createOrder(bodyJson)
            val info = resp.data
            // Success needs both code "10000" and non-null data. Otherwise the server message is
            // used, and a null or empty message falls back to the fixed order-failure text.
            if (resp.code == "10000" && info != null) {
                WeChatPayTool().pay(null, info, callback)
            } else {
                callback.invoke(
                    PayResult.onFail(
                        resp.message?.takeIf { it.isNotEmpty() }
                            ?: "创建订单失败"
                    )
                )
            }
        }
    }

    override fun aliPay(
        productId: String,
        price: Float,
        userId: String,
        code: String?,
        callback: (PayResult) -> Unit
    ) {
        // Follows the same flow as wechatPay, except that payType is "alipay" and the order data
        // goes to AliPayTool.
        payApi(onError = {
            callback.invoke(PayResult.onFail(message ?: ""))
        }) {
            val bodyJson = JsonBody().apply {
                putParam("productId", productId)
                putParam("orderType", 0)
                putParam("payType", "alipay")
            }

            val resp = createOrder(bodyJson)
            val info = resp.data
            if (resp.code == "10000" && info != null) {
                AliPayTool().pay(null, info, callback)
            } else {
                callback.invoke(
                    PayResult.onFail(
                        resp.message?.takeIf { it.isNotEmpty() }
                            ?: "创建订单失败"
                    )
                )
            }
        }
    }

    override fun getProductTagList(callback: (list: List<ProductTagListBean>?) -> Unit) {
        // A request error and a response without data both reach the callback as null, so callers
        // cannot tell the two apart.
        payApi(onError = {
            callback.invoke(null)
        }) {
            val resp = getProductTagList()
            callback.invoke(resp.data?.list)
        }

    }

    override fun getProductListByType(
        type: Int,
        callback: (list: List<ProductListBean>?) -> Unit
    ) {
        payApi(onError = {
            callback.invoke(null)
        }) {
            val resp = getProductList(type)
            callback.invoke(resp.data?.list)
        }
    }

    override fun showPaymentDialog(
        productId: String,
        price: Float,
        userId: String,
        code: String?,
        autorenewal: Boolean,
        callback: (PayResult) -> Unit,
    ) {
        // With no top activity, nothing is shown and the callback is never invoked.
        ActivityStack.topActivity?.let { act ->
            val payment = VipPaymentDialog()
            payment.arguments = Bundle().apply {
                putString("productId", productId)
                putFloat("price", price)
                putString("code", code)
                putBoolean("autorenewal", autorenewal)
            }
            // The static callback clears itself after its first result. It is set even when an
            // existing dialog prevents the add below, so that dialog's result reaches this caller.
            VipPaymentDialog.payCallback = { result: PayResult ->
                callback.invoke(result)
                VipPaymentDialog.payCallback = null
            }
            with(act.supportFragmentManager) {
                val exitDialog = findFragmentByTag(payment.javaClass.simpleName)
                // Only add the dialog when one is not already shown
                if (exitDialog !is VipPaymentDialog) {
                    // commitAllowingStateLoss lets the add proceed after the activity has saved
                    // its state, though the dialog may then be missing after a restore.
                    beginTransaction().setCustomAnimations(
                        R.anim.common_anim_translate_bottom_in,
                        R.anim.common_anim_translate_bottom_out
                    ).add(payment, payment.javaClass.simpleName)
                        .commitAllowingStateLoss()
                }
            }
        }

    }
}
