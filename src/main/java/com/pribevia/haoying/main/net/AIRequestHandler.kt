/*
 * Acts as the request and response hook for AI calls. It rewrites outgoing form posts as JSON and
 * adds app, login and AI headers to each request, then checks each response before the caller sees
 * it. A response must be HTTP-successful and have a non-empty body whose BaseBean code is "10000",
 * or an exception is thrown, and onErrorCall later turns such errors into toasts or a logout. The
 * login token is shared state in CommonKVOwner: it is read for the User-Token request header and
 * replaced whenever a response returns a new one.
 */
package com.pribevia.haoying.main.net

import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.R
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.bean.BaseBean
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.L
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.main.utils.RSAUtil
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.calvirix.architecture.network.ApiException
import com.calvirix.architecture.network.EmptyException
import com.calvirix.architecture.network.RequestHandler
import com.calvirix.architecture.provider.ModuleProviderLazy
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONException

/**
 * AI RSA加密的公钥
 */
private const val AI_RSA_PUBLISH_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAm+LkhaZNsY7CptMINmCKSeVSjzySVEBMrb9nDq60XUtwI8CejvakcLNvVAC9+lVfcfLDnRaLWgLVI15UJmV3IRDykcDj/tnP0WmGRAalz7VrenmqgwLULi+nrzKXnali7GmIm8EOc7dvluGnAGOhyca2th/sHD4eX4VciIDt866c9iUlFLhONJzbxT4jka8dvHJM0UTOO3avBmwp86qR7IyBYyZkS6Iz101Oj/wvur/NEQiy3rNcAv4weQ6Jhn54ANdOPnGTzFHpZhQlX/I888qm0smpWZKBr8bx5kDANuJ73Hj/xbT9rfcOmo04S2WI8NQPL2f6SVXhp62OXbYbjQIDAQAB"

private const val AI_APP_KEY = "YOUR_AI_APP_KEY"

class AIRequestHandler : RequestHandler {

    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)
    private val appProvider: AppProvider by ModuleProviderLazy(AppProvider::class.java)

    /**
     * Only POST bodies that are FormBody are re-encoded, with each field as a string property:
     * name=a&age=3 becomes {"name":"a","age":"3"}. A repeated name keeps its last value because
     * addProperty overwrites it.
     */
    override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
        val builder = request.newBuilder()
        if (request.method == "POST") {
            request.body?.let {
                if(it is FormBody) {
                    val json = JsonObject()
                    for (index in 0 until it.size) {
                        json.addProperty(it.name(index), it.value(index))
                    }

                    builder.post(json.toString().toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull()))
                }
            }
        }
        // Headers are added on every path, so GET and non-form POST requests get them too.
        addCommonHeader(builder)
        addAiHeader(builder)
        return builder.build()
    }

    // 用户信息经RSA公钥加密后作为token，未登录时为空
    fun getAIToken() : String{
        var token = ""
        val vipLevel = UserKVOwner.userInfo?.vipLevel
        UserKVOwner.userInfo?.let{
            // Gson leaves out null fields by default, so a null vipLevel drops "vip" from the
            // JSON, while "svip" is always 0.
            token =  RSAUtil.encrypt(Gson().toJson(AiHeadInfo(it.id, vipLevel)),AI_RSA_PUBLISH_KEY)
        }
        return token
    }

    data class AiHeadInfo(val userId:String?, val vip: Int? = 0, val svip: Int? = 0)

    private fun addAiHeader(builder: Request.Builder){
        builder.addHeader("token",getAIToken())
        builder.addHeader("appKey",AI_APP_KEY)
    }

    private fun addCommonHeader(builder: Request.Builder) {
        // The version code goes in Vcode and the version name in Vname; a null channel or login
        // token is sent as an empty string.
        val vName = appProvider.appVersionCode.toString()
        val version = appProvider.appVersionName
        val channel = appProvider.channel ?: ""
        val userAgent = CommonKVOwner.userLoginToken
        builder.addHeader("User-Token", userAgent ?: "")
            .addHeader("Channel", channel)
            .addHeader("Vcode", vName)
            .addHeader("Vname", version)
    }

    override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
        // The response is closed before throwing so its connection is released.
        if (!response.isSuccessful) {
            response.close()
            throw ApiException(response.message, response.code)
        }
        // An empty User-Token header counts as absent, so the stored login token is only replaced
        // by a non-empty value.
        val callBackToken = response.header("User-Token")
        val token = callBackToken?.let {
            if(StringUtils.isEmpty(callBackToken)) null else callBackToken
        }
        token?.let {
            CommonKVOwner.userLoginToken = it
        }

        val body = response.body
        val source = body?.source()
        // Buffering the whole body and reading a clone leaves the source's bytes unconsumed; the
        // response is still rebuilt below with a body made from the string.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        val responseBody = buffer?.clone()?.readString(Charset.forName("UTF-8")) ?: ""

        if (StringUtils.isEmpty(responseBody)) {
            throw EmptyException()
        }

        try {
            val baseBean = Gson().fromJson<BaseBean<*>>(responseBody, object : TypeToken<BaseBean<*>>() {}.type)
            // Any code other than "10000" is treated as a business failure and carries the parsed
            // bean.
            if (baseBean.code != "10000") {
                throw HttpException(baseBean)
            }
            val newResponse = response.newBuilder()
                .body(responseBody.toResponseBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                .build()
            return newResponse
        } catch (e: Exception) {
            // IOExceptions pass through unchanged; anything else, parse errors included, becomes
            // an ApiException with its message or the generic server-error string.
            if (e is IOException) {
                throw e
            }
            throw ApiException(e.message ?: StringUtils.getString(R.string.common_net_server_error))
        }
    }

    /**
     * Toasts depend on showToast, but the HttpException handling below always runs; the method
     * returns true only when code "10003" caused a logout.
     */
    override fun onErrorCall(e: Throwable, showToast: Boolean): Boolean {
        var handle = false
        if (showToast) {
            when (e) {
                is EmptyException -> {
                    L.e("数据为空", "HTTP Response <---")
                }
                is HttpException -> {
                    // 在下方统一处理
                }
                is ApiException -> {
                    MyToast.showToast(StringUtils.getString(R.string.common_net_server_error))
                }
                is SocketTimeoutException -> {
                    MyToast.showToast(StringUtils.getString(R.string.common_net_time_out))
                }
                is UnknownHostException,
                is ConnectException -> {
                    MyToast.showToast(StringUtils.getString(R.string.common_net_disconnect))
                }
                is JSONException,
                is JsonParseException -> {
                    MyToast.showToast(StringUtils.getString(R.string.common_net_data_error))
                }
                else -> {
                    MyToast.showToast(StringUtils.getString(R.string.common_net_server_error))
                    L.e("请求失败 " + e.message, "HTTP Response <---")
                }
            }
        }
        if (e is HttpException) {
            // Code "10003" clears the cached user and login info, then opens the login page.
            if (e.baseBean.code == "10003") {
                UserKVOwner.userInfo = null
                CommonKVOwner.updateUserLoginInfo(null)
                accountProvider.toLoginPage(null)
                handle = true
            } else {
                // For other business codes, the server message is shown when it is non-null, even
                // if showToast is false.
                e.baseBean.message?.let {
                    MyToast.showToast(it)
                }
            }
        }
        return handle
    }
}
