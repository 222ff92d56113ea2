/*
 * Backs the user's AI task history screens by exposing several paged lists, each built from page
 * requests to the AI API in pages of 30. The picture list also keeps the hasPicTask flag up to
 * date while its pages load. It also supplies a fixed two-entry tag list and deletes tasks through
 * the API. savePic downloads an image through Glide on an IO coroutine, copies it into the picture
 * cache directory, then saves it to the album and shows a toast on the main thread.
 */
package com.pribevia.haoying.main.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.editor.EditorProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiDigitalHumanDetail
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.suspendAIApi
import com.pribevia.haoying.main.utils.PicUtil
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.calvirix.ai_music.bean.ResponseTaskDetail
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.widget.paging.PagingOwner
import com.calvirix.architecture.widget.paging.pagerDataOwner
import com.calvirix.architecture.network.JsonBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AiMyTaskListModel:BaseViewModel() {

    /**
     * Written by setTag.
     */
    private var tag = 0

    internal val editorProvider: EditorProvider by ModuleProviderLazy()

    /**
     * Becomes true when any loaded picture task has a status other than 2, and is cleared only
     * when page 1 loads again.
     */
    val hasPicTask = MutableLiveData(false)

    val picDataOwner: PagingOwner<AiTaskDetail> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        val newList = ArrayList<AiTaskDetail>()
        //第一页加载时先重置
        if(page==1){
            // Page 1 marks a fresh load or refresh, so clearing here stops a flag from an earlier
            // list surviving into the new one.
            hasPicTask.value = false
        }
        //联网进行数据请求
        suspendAIApi {
            val map = JsonBody()
            // The request body carries the login id, the page number counted from 1, and the page
            // size.
            map.putParam("userId",CommonKVOwner.userLoginId)
            map.putParam("pageNum",page)
            map.putParam("pageSize",size)
            val result = getTaskList(map)
            result.data?.forEach { item->
                newList.add(item)
                // The flag is only ever set to true inside a load, so one such item on any page
                // keeps it true until the next page 1 load.
                if(item.status!=2){
                    hasPicTask.value = true
                }
            }
        }

        // Items are added inside the request block, and the list is returned with whatever was
        // collected, which may be none.
        newList
    }

    /**
     * AI绘画结果列表
     */
    val picResultPageData: LiveData<PagingData<AiTaskDetail>> = picDataOwner.liveData

    val novelDataOwner: PagingOwner<AiTaskDetail> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        val newList = ArrayList<AiTaskDetail>()
        //联网进行数据请求
        suspendAIApi {
            // A missing login id is sent as an empty string instead of null.
            val result = getAiNovelTaskList(CommonKVOwner.userLoginId ?: "",page, size)
            result.data?.list?.forEach { item->
                newList.add(item)
            }
        }

        newList
    }

    val novelResultPageData: LiveData<PagingData<AiTaskDetail>> = novelDataOwner.liveData

    /** 小说推文v2任务列表 */
    val novelDataV2Owner: PagingOwner<AiTaskDetail> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        suspendAIApi { getAiNovelV2TaskList(page, size).data?.list }.orEmpty()
    }

    /** AI音乐历史 */
    val aiMusicOwner: PagingOwner<ResponseTaskDetail> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        suspendAIApi { getAiMusicHistory(page, size).data?.list }.orEmpty()
    }

    /** 数字人任务列表 */
    val digitalHumanDataOwner: PagingOwner<AiDigitalHumanDetail> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        suspendAIApi { getDigitalHumanTaskList(page, size).data?.list }.orEmpty()
    }

    /**
     * AI绘画页面标签
     */
    fun getTagData(call: (ArrayList<AiTag>) -> Unit = {}) {
        // The two tags are fixed, with ids 1 and 2, and are handed to the callback at once.
        val list = ArrayList<AiTag>()
        list.add(AiTag(1, "唯美壁纸"))
        list.add(AiTag(2, "小说推文"))
        call(list)
    }

    fun setTag(mTag:Int){
        tag = mTag
    }

    /**删除任务*/
    fun removeTask(taskId:String, sucess:()->Unit) {
        // The callback runs only when the response reports success; a failure produces no
        // callback.
        aIApi {
            val request = removeTask(taskId)
            if(request.isSucess){
                sucess()
            }
        }
    }

    fun savePic(picUrl:String,activity: Activity){

        viewModelScope.launch(Dispatchers.IO) {
            val file = try {
                // submit().get() blocks this IO thread until Glide has the file, and any exception
                // becomes null, which leads to the failure toast.
                Glide.with(activity).asFile().load(picUrl).submit().get()
            } catch (e: Exception) {
                null
            }
            if(file!=null){
                // Naming the file with the current milliseconds keeps each save from overwriting
                // an earlier one.
                var cachePath = PicUtil.picCachDirPath+System.currentTimeMillis()+".png"
                FileUtils.copy(file.absolutePath,cachePath)

                // Album saving and toasts are moved to the main dispatcher as a child of the same
                // coroutine.
                launch (Dispatchers.Main){
                    editorProvider.savaToAlbum(cachePath){
                        // A result of 1 is reported as saved, and any other value as a failure.
                        if(it==1){
                            MyToast.showToast("已经保存到相册")
                        }else{
                            MyToast.showToast("保存失败")
                        }
                    }
                }
            }else{
                launch (Dispatchers.Main){
                    MyToast.showToast("保存失败")
                }
            }
        }
    }
}
