/*
 * Opens a customer-service page inside a WeChat mini program by building a WXLaunchMiniProgram
 * request with the program id and page path, then sending it through a WeChat API instance made
 * from the caller's context.
 */
package com.pribevia.haoying.main.utils

import android.content.Context

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object CustomerService {
    fun jump2WechatCustomerService(context: Context) {
        // A new API instance is created on every call rather than kept.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = "pages/addWechat/addWechat" // 拉起小程序页面的路径
        req.miniprogramType = 0
        api.sendReq(req)
    }
}
