/*
 * The other call forms of aIApi, jikeApi and mainApi that the view models use: a null context, a
 * request object instead of a lambda, the report of a novel video's outcome built in a lambda.
 */
package com.pribevia.haoying.main.net

import androidx.lifecycle.ViewModel
import com.calvirix.architecture.network.NetManager
import com.calvirix.architecture.network.doLeakRequest
import com.calvirix.link_download.JikeApi
import com.calvirix.link_download.JikeNetConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlin.coroutines.CoroutineContext

/**
 * A request run on [AIApi], handed over as an object.
 */
interface AIApiCall {
    suspend fun call(api: AIApi)
}

/**
 * 文字转视频生成结果：任务id、是否成功(1/0)、失败原因
 */
class AiTaskReport {
    var taskId: Int = 0
    var isSucess: Int = 0
    var logInfo: String? = null
}

fun Any.toJsonBody(): RequestBody =
    Gson().toJson(this).toRequestBody("application/json;charset=utf-8".toMediaType())

fun aIApi(
    context: CoroutineContext?,
    showToast: Boolean,
    onError: ((Throwable) -> Unit)?,
    onFinally: () -> Unit,
    call: AIApiCall
): Job = aIApi(context ?: Dispatchers.Main, showToast, onError ?: {}, onFinally, call = { call.call(this) })

/**
 * Reports what [report] fills in to the server.
 */
fun aIApi(
    context: CoroutineContext?,
    showToast: Boolean,
    onError: ((Throwable) -> Unit)?,
    onFinally: () -> Unit,
    report: AiTaskReport.() -> Unit
): Job = aIApi(context ?: Dispatchers.Main, showToast, onError ?: {}, onFinally, call = {
    reportAiNovelCreateStatus(AiTaskReport().apply(report).toJsonBody())
})

/**
 * The link resolver's calls (the link download module's JikeApi).
 */
fun jikeApi(
    context: CoroutineContext?,
    showToast: Boolean,
    onError: ((Throwable) -> Unit)?,
    onFinally: (() -> Unit)?,
    call: suspend JikeApi.() -> Unit
): Job = doLeakRequest(context ?: Dispatchers.Main, showToast, onError ?: {}, onFinally ?: {}) {
    NetManager[JikeApi::class.java, JikeNetConfig::class.java].call()
}

/**
 * mainApi with an optional onFinally and the api handed to call as its argument.
 */
@JvmName("mainApiWithApi")
fun ViewModel.mainApi(
    showToast: Boolean,
    onError: Throwable.() -> Unit,
    onFinally: (() -> Unit)?,
    call: suspend (MainApi) -> Unit
): Job = mainApi(showToast, onError, onFinally ?: {}) { call(this) }
