/*
 * Drives an AI role-creation screen: it reads the AI task count, routes configuration entries to
 * per-name callbacks, and submits AI tasks as JSON request bodies. Both submitting methods resolve
 * a local picture path through uploadPic first, and uploadPic looks the path up in
 * picLocalRemoteMap. The config and submit calls set loadingEvent to true before the request and
 * clear it in the onFinally block they pass to aIApi.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AIConfig
import com.pribevia.haoying.main.bean.AiSubmitTask
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.suspendAIApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.GsonBuilder
import com.calvirix.architecture.base.event
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AICreateRoleModel: BaseViewModel() {
    /**
     * Starts at 0; no method in this class reads or changes it.
     */
    val tabIndex = MutableLiveData(0)

    fun getTaskCount(sucess: (Int) -> Unit) {
        aIApi {
            val bean = getTaskCount()
            // sucess receives the total only when the response is successful and carries data;
            // otherwise nothing is called, so the caller gets no signal.
            if (bean.isSucess && bean.data != null) {
                sucess(bean.data!!.total)
            }
        }
    }

    fun getAllConfig(
        role_template: (AIConfig) -> Unit,
        post_template: (AIConfig) -> Unit,
        style_template: (AIConfig) -> Unit,
        task_limit: (AIConfig) -> Unit
    ) {
        loadingEvent.value = event(true)
        aIApi(onFinally = {
            loadingEvent.value = event(false)
        }) {
            val bean = aiGetAllConfig()
            if (bean.isSucess && null != bean.data) {
                // Each entry is dispatched by exact name; unknown names are ignored, and repeated
                // names call the same callback once per entry.
                for (aiConfig in bean.data!!) {
                    if (aiConfig.name == "role_template") {
                        role_template(aiConfig)
                    } else if (aiConfig.name == "post_template") {
                        post_template(aiConfig)
                    } else if (aiConfig.name == "style_template") {
                        style_template(aiConfig)
                    } else if (aiConfig.name == "task_limit") {
                        task_limit(aiConfig)
                    }
                }
            }
        }
    }

    fun submitTask(
        task: AiSubmitTask,
        picPath: String?,
        sucess: () -> Unit,
        fail: (String) -> Unit
    ) {
        loadingEvent.value = event(true)
        aIApi(onError = {
            if (it is HttpException) with(it) {
                val message = baseBean.message
                if ((baseBean.code == "-10004" || baseBean.code == "-10005") && message != null) {
                    fail(message)
                }
            }
        }, onFinally = {
            loadingEvent.value = event(false)
        }) {
            // Overwrites referUrl on the caller's task object; a null or empty picPath leaves it
            // null.
            task.referUrl = uploadPic(picPath)
            val jsonTxt = GsonBuilder().create().toJson(task)
            // The Gson JSON of the task, including referUrl, is sent with a UTF-8 JSON media type.
            val post = jsonTxt.toRequestBody("application/json;charset=utf-8".toMediaType())
            val bean = submitTask(post)
            if (bean.isSucess) {
                sucess()
            } else {
                // An unsuccessful response is shown as a toast of bean.msg, and fail is not
                // called.
                ToastUtils.showShort(bean.msg)
            }
        }
    }

    /**
     * Maps a local picture path to a remote path, consulted by uploadPic and kept for the life of
     * this view model.
     */
    private val picLocalRemoteMap = HashMap<String, String>()

    fun submitImgToTex(
        localPicPath: String,
        fail: (String) -> Unit,
        sucess:(String)->Unit
    ) {
        loadingEvent.value = event(true)
        aIApi(onError = {
            if (it is HttpException) with(it) {
                val message = baseBean.message
                if ((baseBean.code == "-10004" || baseBean.code == "-10005") && message != null) {
                    fail(message)
                }
            }
        }, onFinally = {
            loadingEvent.value = event(false)
        }) {
            val remoteUrl = uploadPic(localPicPath)
            // A fresh task of model type AI_IMG_TXT whose originUrl is the resolved remote path of
            // the picture.
            val aiSubmitTask = AiSubmitTask(modelType = "AI_IMG_TXT")
            aiSubmitTask.originUrl = remoteUrl
            val jsonTxt = GsonBuilder().create().toJson(aiSubmitTask)
            val post = jsonTxt.toRequestBody("application/json;charset=utf-8".toMediaType())
            val bean = submitTask(post)
            // The result lookup runs only when submission succeeded and returned a non-null
            // taskId; otherwise neither callback is invoked.
            if (bean.isSucess && bean.data != null) {
                val taskId = bean.data!!.taskId
                if (taskId != null) {
                    getTaskResult(taskId,fail,sucess)
                }
            }

        }
    }

    private suspend fun getTaskResult(taskId:String,fail: (String) -> Unit, sucess:(String)->Unit) {
        suspendAIApi {

        }
    }

    /**
     * Returns null for a null or empty path, so uploadPic("") gives null; for other paths it
     * returns whatever picLocalRemoteMap holds for that path.
     */
    private suspend fun uploadPic(localPicPath: String?): String? {
        var remotePath: String? = null
        if (localPicPath.isNullOrEmpty()) {
            return null
        } else {
            remotePath = picLocalRemoteMap[localPicPath]
            // On a cache miss it requests an upload token, and writes the cache only when the
            // token response has data and remotePath is non-null.
            if (remotePath.isNullOrEmpty()) {
                suspendMainApi {
                    val bean = getUpToken()
                    if (bean.data != null) {
                        remotePath?.let { picLocalRemoteMap[localPicPath] = it }
                    }
                }
            }
            return remotePath
        }
    }

}
