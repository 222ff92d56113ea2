/*
 * Fetches AI picture template tags and magic tag lists through aIApi. setTag and setIsHot store
 * the filter that getMagicTagList sends, so they must be called before it. getMagicTagList puts
 * its results in the observable magicTagList so bound views update, while getAIPicTags hands its
 * list to a callback.
 */
package com.pribevia.haoying.main.vm

import androidx.databinding.ObservableArrayList
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiPicMagicTag
import com.pribevia.haoying.main.bean.AiPicTemplateTag
import com.pribevia.haoying.main.net.aIApi
import com.calvirix.architecture.network.JsonBody

class AIPicTagsModel : BaseViewModel() {

    /**
     * Sent as "tagId"; stays 0 until setTag is called.
     */
    private var tag = 0
    /**
     * When true, the request adds "isHot" = 1; when false the key is left out rather than sent as
     * 0.
     */
    private var isHot = false

    var magicTagList = ObservableArrayList<AiPicMagicTag>()


    var curMagicTagList: ArrayList<AiPicMagicTag>?= null

    /**
     * Always sends scene "1". The callback runs only when the response data is non-null.
     */
    fun getAIPicTags(call: (list: ArrayList<AiPicTemplateTag>) -> Unit = {}) {
        aIApi {
            val params = JsonBody().apply {
                putParam("scene","1")
            }
            val list = getAiPicTag(params).data
            if (list != null) {
                call(list)
            }
        }
    }

    fun setTag(mTag:Int) {
        tag = mTag
    }

    fun setIsHot(mIsHot: Boolean) {
        isHot  = mIsHot
    }

    fun getMagicTagList() {
        aIApi {
            // Cleared before the request, so the list stays empty if the data comes back null.
            magicTagList.clear()
            val params = JsonBody().apply {
                putParam("tagId",tag)
                if (isHot)
                    putParam("isHot",1)
            }

            val list = getAiPicTagList(params).data
            if (list != null) {
                magicTagList.addAll(list)
            }
        }
    }

}
