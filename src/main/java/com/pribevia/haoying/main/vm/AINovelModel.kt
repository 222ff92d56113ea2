package com.pribevia.haoying.main.vm

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.pribevia.haoying.common.bean.HttpException
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiModelDetail
import com.pribevia.haoying.main.bean.AiNovelSceneItem
import com.pribevia.haoying.main.bean.AiNovelSceneSubmit
import com.pribevia.haoying.main.bean.AiNovelSceneTask
import com.pribevia.haoying.main.bean.AiNovelSubmit
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.AiTaskResult
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.utils.PicUtil
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.gson.GsonBuilder
import com.calvirix.architecture.base.event
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class AINovelModel : BaseViewModel() {

    /**
     * Resolved lazily through ModuleProviderLazy and used only by savePic to write the downloaded
     * images into the album.
     */
    internal val editorProvider by ModuleProviderLazy(
        EditorProvider::class.java
    )

    fun getAllConfig(
        model_template: (ArrayList<AiModelDetail>?) -> Unit
    ) {
        // The loading event is raised before the request and cleared in onFinally, so it is
        // cleared whether the call succeeds or fails.
        loadingEvent.value = event(true)

        aIApi(onFinally = {
            loadingEvent.value = event(false)
        }) {
            // Asks for the first page with up to 200 entries under scene 2; model_template is
            // called only when the response reports success, and there is no failure callback.
            val bean = getModelList(JsonBody().also {
                it.putParam("pageNum", 1)
                it.putParam("pageSize", 200)
                it.putParam("scene", 2)
            })
            if (bean.isSucess) {
                model_template(bean.data)
            }
        }
    }

    fun createScene(
        task: AiNovelSceneSubmit,
        success: (ArrayList<AiNovelSceneItem>?) -> Unit,
        fail: (String) -> Unit,
    ) {
        loadingEvent.value = event(true)

        // fail is called only for an HttpException whose code is "-10004" or "10007" and whose
        // message is non-null; any other error is not passed back to the caller.
        aIApi(onError = {
            if (it is HttpException) {
                val inputError = it.baseBean.message
                if (("-10004" == it.baseBean.code || "10007" == it.baseBean.code) && inputError != null) {
                    fail(inputError)
                }
            }
        }, onFinally = {
            loadingEvent.value = event(false)
        }) {
            // The task is serialized with a default Gson instance and sent as a UTF-8 JSON request
            // body.
            val body = GsonBuilder().create().toJson(task)
                .toRequestBody("application/json;charset=utf-8".toMediaType())

            val bean = aiNovelCreateScene(body)
            if (bean.isSucess) {
                // success may receive null data; a non-success response only shows its msg as a
                // toast and does not call fail.
                success(bean.data)
            } else {
                ToastUtils.showShort(bean.msg)
            }
        }
    }


    fun submitTask(
        task: AiNovelSubmit,
        success: (Int) -> Unit,
        fail: (String) -> Unit
    ) {
        loadingEvent.value = event(true)

        aIApi(onError = {
            if (it is HttpException) {
                val inputError = it.baseBean.message
                if (("-10004" == it.baseBean.code || "10007" == it.baseBean.code) && inputError != null) {
                    fail(inputError)
                }
            }
        }, onFinally = {
            loadingEvent.value = event(false)
        }) {
            val body = GsonBuilder().create().toJson(task)
                .toRequestBody("application/json;charset=utf-8".toMediaType())

            val bean = aiNovelCreate(body)

            if (bean.isSucess) {
                // The caller receives only the id of the created task, not the rest of the
                // returned object.
                success(bean.data?.id!!)
            } else {
                ToastUtils.showShort(bean.msg)
            }
        }
    }

    /**
     * Unlike the calls above, this one raises no loading event and has an empty onFinally, so no
     * loading indicator is shown.
     */
    fun getTaskDetail(taskId: Int, sucess: (AiTaskDetail?) -> Unit) {

        aIApi(
            onFinally = {
            }) {
            val bean = getAiNovelDetail(taskId)
            if (bean.isSucess) {
                sucess(bean.data)
            } else {
                ToastUtils.showShort(bean.msg)
            }
        }
    }

    fun resetAiNovelScenePic(taskId: Int, sucess: (AiTaskResult?) -> Unit) {

        aIApi(
            onFinally = {
            }) {
            // Inside the aIApi block, this call with a JsonBody argument resolves to the API
            // method of the same name, not to this ViewModel method, which takes an Int and a
            // callback.
            val bean = resetAiNovelScenePic(JsonBody().also {
                it.putParam("id", taskId)
            })
            if (bean.isSucess) {
                sucess(bean.data)
            } else {
                ToastUtils.showShort(bean.msg)
            }
        }
    }


    fun savePic(
        curNovelTaskId: Int,
        taskList: ArrayList<AiNovelSceneTask>,
        activity: Activity
    ) {
        loadingEvent.value = event(true)

        // Runs on the IO dispatcher because Glide's submit().get() blocks until the file is
        // downloaded; items are processed one after another in list order.
        viewModelScope.launch(Dispatchers.IO) {
            taskList.forEachIndexed { index, it ->
                val cache = try {
                    Glide.with(activity)
                        .asFile()
                        .load(it.picUrl)
                        .submit().get()
                } catch (e: Exception) {
                    // Toasts must be shown on the main thread; returning null skips the copy and
                    // album save for this item only.
                    launch(Dispatchers.Main) {
                        // The index is zero-based, so a failure of the first item is reported as
                        // 第0张.
                        MyToast.showToast("第${index}张保存失败")
                    }
                    null
                }
                cache?.let {

                    // For example, task 7, item 0 gives the cache directory + the app name +
                    // "_novel_task_7_0_" + the current millis + ".png"; the timestamp keeps
                    // repeated saves from overwriting earlier files.
                    val path =
                        PicUtil.picCachDirPath + AppUtils.getAppName() + "_novel_task_${curNovelTaskId}_${index}_" + System.currentTimeMillis() + ".png"
                    FileUtils.copy(it.absolutePath, path)

                    launch(Dispatchers.Main) {
                        // A result of 1 counts as saved; any other value shows a failure toast for
                        // that index.
                        editorProvider.savaToAlbum(path) {
                            if (it != 1) {
                                MyToast.showToast("第${index}张保存失败")
                            }
                        }
                    }
                }

            }

            // Launched after the loop, so the loading event is cleared and "保存成功" is shown even
            // when some items failed.
            launch(Dispatchers.Main) {
                loadingEvent.value = event(false)
                MyToast.showToast("保存成功")
            }

        }

    }

    fun getRandomNovel(success: (AiTaskDetail?) -> Unit) {
        aIApi {
            // Fetches page 1 with 20 items; if data or its list is null, success is never called.
            val bean = getAiNovelHomeWorkList(1, 20)
            val list = bean.data?.list
            if (list != null) {
                if (list.size == 0) {
                    success(null)
                } else {
                    // nextInt(list.size) returns a value from 0 to size − 1, so a list of 20 gives
                    // an index from 0 to 19.
                    val index = Random.nextInt(list.size)
                    success(list[index])
                }
            }
        }
    }
}
