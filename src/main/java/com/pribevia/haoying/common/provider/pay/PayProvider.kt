/*
 * Declares a module-provider contract for in-app purchase: fetching product and member-benefit
 * lists through callbacks, and starting WeChat, Alipay or a dialog offering both, with each
 * payment reporting a PayResult through its callback.
 */
package com.pribevia.haoying.common.provider.pay

import com.calvirix.architecture.provider.ModuleProvider

interface PayProvider : ModuleProvider {

    /** 获取内购付费产品列表 */
    fun getProductListByType(
        type: Int, callback: ((List<ProductListBean>?) -> Unit)
    )

    /** 获取会员福利介绍列表 */
    fun getProductTagList(
        callback: ((List<ProductTagListBean>?) -> Unit)
    )

    /** 微信支付 */
    fun wechatPay(productId: String, price: Float, userId: String, code: String?, callback: ((PayResult) -> Unit))

    /** 支付宝支付 */
    fun aliPay(productId: String, price: Float, userId: String, code: String?, callback: ((PayResult) -> Unit))

    /** 微信&支付宝付款弹窗 */
    fun showPaymentDialog(productId: String, price: Float, userId: String, code: String?, autorenewal: Boolean, callback: ((PayResult) -> Unit))
}
