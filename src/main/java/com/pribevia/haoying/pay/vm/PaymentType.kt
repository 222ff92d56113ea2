/*
 * Payment channels that PaymentViewModel.startPay switches on to choose a provider call.
 */
package com.pribevia.haoying.pay.vm

enum class PaymentType {
    AliPay, WeChatPay
}
