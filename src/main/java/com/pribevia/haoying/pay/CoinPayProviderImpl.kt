/*
 * Implements the coin payment provider: it lists coin products, shows the coin recharge dialog,
 * runs recharges through AliPay or WeChat Pay, and opens the wallet screen. Network calls go
 * through suspendPayApi, and the UI steps suspend until the dialogs return a choice.
 */
package com.pribevia.haoying.pay

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.provider.pay.CoinPayProvider
import com.pribevia.haoying.common.provider.pay.CoinProductListBean
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.pay.api.suspendPayApi
import com.pribevia.haoying.pay.ui.CoinRechargeDialog
import com.pribevia.haoying.pay.ui.PaymentDialog
import com.pribevia.haoying.pay.ui.WalletActivity
import com.pribevia.haoying.pay.vm.PaymentType
import com.calvirix.architecture.base.VMEvent
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.network.EmptyException
import com.calvirix.architecture.tools.ActivityStack

class CoinPayProviderImpl : CoinPayProvider {

    /**
     * Throws EmptyException when the response has no data or no list, so callers never get an
     * empty fallback.
     */
    override suspend fun getCoinProductList(): ArrayList<CoinProductListBean> {
        return suspendPayApi {
            getCoinProductList().data?.list ?: throw EmptyException()
        }
    }

    /**
     * The loading event is not used; the dialog's boolean is always wrapped as success.
     */
    override suspend fun payByCoin(activity: Activity?, acloadingEvent: MutableLiveData<VMEvent<*>>?): Result<Boolean> {
        val result = CoinRechargeDialog.showAndWait(activity)
        return Result.success(result)
    }

    /**
     * Suspends until a payment type is picked; AliPay creates the order with payType 0 and WeChat
     * Pay with 1, and any other choice returns a cancel.
     */
    override suspend fun coinRecharge(activity: FragmentActivity, coinProduct: CoinProductListBean): PayResult {
        val type = PaymentDialog.startAndWait(activity)
        return when (type) {
            PaymentType.AliPay -> {
                val order = suspendPayApi {
                    createCoinOrder(coinProductId = coinProduct.id ?: "", payType = 0).data
                }
                // A null order fails before any payment tool runs.
                order ?: return PayResult.onFail("创建订单失败")
                AliPayTool().suspendPay(activity, order)
            }

            PaymentType.WeChatPay -> {
                val order = suspendPayApi {
                    createCoinOrder(coinProductId = coinProduct.id ?: "", payType = 1).data
                }
                order ?: return PayResult.onFail("创建订单失败")
                WeChatPayTool().suspendPay(activity, order)
            }


            else -> PayResult.onCancel()
        }
    }

    /**
     * Does nothing when no activity is on the stack.
     */
    override fun toWallet(ext: Bundle?) {
        ActivityStack.topActivity?.toActivity(WalletActivity::class.java, ext = ext)
    }

}
