/*
 * Backs an AI picture screen: it pages template tasks, loads model and style lists, fetches random
 * or AI-written prompt text, submits generation tasks and reads task status. Each request method
 * except getTaskDetail sets loadingEvent to true before its request and back to false in
 * onFinally, so the loading state closes whether the call succeeds or fails. Results go back
 * through caller callbacks, and unsuccessful responses from most calls are shown as a short toast.
 * picLocalRemoteMap is state held by the model and used by uploadPic to map local picture paths to
 * remote ones.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiModelDetail
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.bean.AiStyleDetail
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.NewAiSubmitTask
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.suspendAIApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.GsonBuilder
import com.calvirix.architecture.base.event
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.widget.paging.PagingOwner
import com.calvirix.architecture.widget.paging.pagerDataOwner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AIPicModel : BaseViewModel(){

    val tabIndex= MutableLiveData(0)
    /**
     * Keyed by local picture path, with the remote path as value; only uploadPic reads and writes
     * it.
     */
    val picLocalRemoteMap=HashMap<String,String>()
    var curMagicTagList:ArrayList<AiPicMagicTag> = arrayListOf()

    /**
     * The paging library supplies index and size, which go out as pageNum and pageSize with scene
     * sent as the string "1"; the page is whatever was collected, so a null data field yields an
     * empty page.
     */
    val templateDataOwner: PagingOwner<AiTaskDetail> by pagerDataOwner { index, size ->
        val list=ArrayList<AiTaskDetail>()
        suspendAIApi {
                val jsonBody= JsonBody().apply {
                    putParam("scene", "1")
                    putParam("pageNum", index)
                    putParam("pageSize", size)
                }
            getAiPicTemplateList(jsonBody).data?.forEach {
                    list.add(it)
                }
        }
        return@pagerDataOwner list
    }

    val templateResultPageData: LiveData<PagingData<AiTaskDetail>> =
        templateDataOwner.liveData


    private var tag=0
    /**
     * Both requests send the same JsonBody (page 1, up to 200 items, scene 1), and the model list
     * is requested before the style list. Each callback runs only on a successful response and may
     * receive null data; a failed response calls nothing and shows no toast here.
     */
    fun getAllConfig(model_template: (ArrayList<AiModelDetail>?) -> Unit, style_template: (ArrayList<AiStyleDetail>?) -> Unit) {
        loadingEvent.value = true.event()
        aIApi(onFinally = {
            loadingEvent.value = false.event()
        }) {
            val jsonBody = JsonBody().apply {
                putParam("pageNum", 1)
                putParam("pageSize", 200)
                putParam("scene", 1)
            }

          getModelList(jsonBody).let { r ->
              if (r.isSucess) {
                  model_template.invoke(r.data)
              }
          }

            getStyleList(jsonBody).let { r ->
                if (r.isSucess) {
                  style_template.invoke(r.data)
                }
            }
        }



    }

    /**
     * On success the callback gets the inner data string of the response data; null response data
     * means neither the callback nor a toast runs.
     */
    fun getRandom(success: (String) -> Unit) {
        loadingEvent.value = true.event()
        aIApi(onFinally = {
            loadingEvent.value = false.event()
        }) {
           getAiPicRandom().let { r ->
                if (r.isSucess) {
                    r.data?.let { success.invoke(it.data) }
                } else {
                    ToastUtils.showShort(r.msg)
                }
            }
        }
    }

    /**
     * userTxt is sent as "text"; the callback receives the inner data string, and failures only
     * toast.
     */
    fun getAIWrite(userTxt: String, success: (String) -> Unit) {
        loadingEvent.value = true.event()
        aIApi(onFinally = {
            loadingEvent.value = false.event()
        }) {
            val jsonBody = JsonBody().apply {
                putParam("text", userTxt)
            }
           getAiPicAiExt(jsonBody).let { r ->
                if (r.isSucess) {
                    r.data?.let {
                        success.invoke(it.data)
                    }
                } else {
                    ToastUtils.showShort(r.msg)
                }
            }
        }
    }




    fun submitTask(task: NewAiSubmitTask, success: (Int) -> Unit, fail: (String, String) -> Unit) {
        loadingEvent.value = true.event()

        // Only HttpException errors are examined. A null message ends this handler early, and only
        // the codes "-10004" and "10007" reach fail, with the code and message; any other error
        // gives the caller no callback.
        aIApi(onError = {

            (it as? HttpException)?.let {
                val msg = it.baseBean.message ?: return@aIApi
                if (it.baseBean.code == "-10004"||it.baseBean.code == "10007") {
                    fail.invoke(it.baseBean.code, msg)
                }
            }


        }, onFinally = {
            loadingEvent.value = false.event()
        }) {
            // The task is serialized with a default Gson instance and sent as a raw JSON body with
            // a UTF-8 content type, not through JsonBody.
            val gson = GsonBuilder().create()
            val jsonTxt = gson.toJson(task)
            val body: RequestBody =
                jsonTxt.toRequestBody("application/json;charset=utf-8".toMediaType())

           aiSubmitTask(body).let { r ->
                if (r.isSucess) {
                    r.data?.let { success.invoke(it.taskId) }
                } else {
                    ToastUtils.showShort(r.msg)
                }

            }
        }
    }

    /**
     * Unlike the other requests, this one never touches loadingEvent; on success sucess receives
     * r.data, which can be null.
     */
    fun getTaskDetail(taskId: Int, sucess: (AiTaskDetail?) -> Unit) {
        aIApi(call = {

            val jsonBody = JsonBody().apply {
                putParam("id", taskId)
            }
           getTaskStatus(jsonBody).let { r ->
                if (r.isSucess) {
                    sucess.invoke(r.data)
                } else {
                    ToastUtils.showShort(r.msg)
                }

            }
        })
    }


    private suspend fun uploadPic(localPicPath: String?): String? {
        // Uses the cached remote path of a local picture; requests an upload token when none is cached
        var remotePath: String? = null
        // A null or empty local path returns null without any request; a non-empty cached remote
        // path is returned as is.
        if (!localPicPath.isNullOrEmpty()) {
            remotePath = picLocalRemoteMap.get(localPicPath)
            if (remotePath == null || remotePath.isEmpty()) {
               suspendMainApi {
                   val uptoken = getUpToken()
                   if (uptoken.data!=null&&remotePath != null) {
                       picLocalRemoteMap.put(localPicPath, remotePath)
                   }
               }
            }
        }
        return remotePath
    }

    fun setTag(mTag:Int) {
        tag=mTag
    }



    /**
     * The list is built locally with no request, and call runs synchronously before returning; the
     * default call does nothing.
     */
    fun getTagData(call: (templates:ArrayList<AiTag>) -> Unit={}) {
        val list=ArrayList<AiTag>()
        list.add(AiTag(1,"风景1"))
        call.invoke(list)
    }

}
