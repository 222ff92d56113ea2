/*
 * Pays through the WeChat SDK. It builds a PayReq from the server's order fields and sends it. It
 * then waits for the payment result on the provider's pay event and maps the result's error code
 * to success, cancel or failure for the callback.
 */
package com.pribevia.haoying.pay

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.provider.wechat_entry.WeChatEntryProvider
import com.pribevia.haoying.pay.bean.OrderBeanRESP
import com.calvirix.architecture.base.application
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatPayTool : PayTool {

    private val weChatProvider: WeChatEntryProvider by ModuleProviderLazy(WeChatEntryProvider::class.java)

    /**
     * Created and registered with the app id only on the first pay call, then reused.
     */
    private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID").apply {
            registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    override fun pay(activity: FragmentActivity?, orderBean: OrderBeanRESP, callback: (PayResult) -> Unit) {
        // Without the WeChat app installed, it fails right away and sends no request.
        if (!wxApi.isWXAppInstalled) {
            callback(PayResult.onFail("未安装微信APP"))
        } else {
            val req = PayReq()
            req.appId = orderBean.appid
            req.partnerId = orderBean.partnerId
            req.prepayId = orderBean.prepayId
            req.packageValue = "Sign=WXPay"
            req.nonceStr = orderBean.nonceStr
            req.timeStamp = orderBean.timestamp
            req.sign = orderBean.sign
            // It returns before observing when sending fails, so no observer is left waiting for a
            // result that never comes.
            if (!wxApi.sendReq(req)) {
                callback(PayResult.onFail("发起微信支付失败"))
                return
            }
            // observeForever is used because no lifecycle owner is involved. The observer removes
            // itself on the first event, so each pay call's callback fires for one result only.
            weChatProvider.getPayEvent<BaseResp?>().observeForever(object : Observer<BaseResp?> {
                override fun onChanged(t: BaseResp?) {
                    weChatProvider.getPayEvent<BaseResp?>().removeObserver(this)
                    // A null response falls to the else branch and reports the fallback message.
                    when (t?.errCode) {
                        BaseResp.ErrCode.ERR_OK -> callback(PayResult.onSuccess(t))
                        BaseResp.ErrCode.ERR_USER_CANCEL -> callback(PayResult.onCancel())
                        else -> callback(PayResult.onFail(t?.errStr ?: "未知错误"))
                    }
                }
            })
        }
    }
}
