/*
 * Holds the product id, price, optional code and chosen channel as LiveData. startPay reads them
 * and hands them to the pay provider's Alipay or WeChat call. A finished payment emits on
 * pageCloseEvent so the screen can close. So does a missing product id or price. The caller's
 * callback runs only after a provider result, right after that emit is launched.
 */
package com.pribevia.haoying.pay.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.pribevia.haoying.common.provider.pay.PayProvider
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.calvirix.architecture.provider.ModuleProviderLazy

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentViewModel : BaseViewModel() {
    /**
     * Starts as WeChatPay, so startPay uses WeChat unless the screen changes this.
     */
    val curPaymentType = MutableLiveData<PaymentType>(PaymentType.WeChatPay)
    val productId = MutableLiveData<String>()
    val price = MutableLiveData<Float>()
    val code = MutableLiveData<String>()
    val autorenewal = MutableLiveData<Boolean>()
    /**
     * Has no replay, so a close event emitted while nothing collects is lost.
     */
    val pageCloseEvent = MutableSharedFlow<Boolean>()

    private val payProvider by ModuleProviderLazy(PayProvider::class.java)
    fun startPay(payCallback: ((PayResult) -> Unit)? = null) {
        val curProductId = productId.value
        val curPrice = price.value
        val curCode = code.value
        // Only the id and price are required. A null code is passed on to the provider as it is.
        if (curProductId == null || curPrice == null) {
            MyToast.showToast("获取支付信息失败")
            handlerCloseEvent()
            return
        }
        // A null type matches neither branch, so no payment starts and no close event is sent.
        when (curPaymentType.value) {
            PaymentType.AliPay -> payProvider.aliPay(curProductId, curPrice, "", curCode) {
                handlerCloseEvent()
                payCallback?.invoke(it)
            }

            PaymentType.WeChatPay -> payProvider.wechatPay(curProductId, curPrice, "", curCode) {
                handlerCloseEvent()
                payCallback?.invoke(it)
            }

            else -> {}
        }

    }

    /**
     * emit suspends, so it is launched in viewModelScope rather than called from the provider
     * callback.
     */
    private fun handlerCloseEvent() {
        viewModelScope.launch {
            pageCloseEvent.emit(true)
        }
    }
}
