/*
 * Supplies the school screen with two paged lists, tags and schools, each built by copying a
 * fetched page's entries into new beans and exposed as LiveData for observers. The school query
 * reads the mutable tag field each time a page loads, so callers set it with setTag before a load
 * or refresh. getTagData fetches tags once, outside paging, and hands them to a callback.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.SchoolListBean
import com.pribevia.haoying.main.bean.TagBean
import com.pribevia.haoying.main.net.mainApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.calvirix.architecture.widget.paging.PagingOwner
import com.calvirix.architecture.widget.paging.pagerDataOwner

class HomeSchoolViewModel : BaseViewModel() {
    /**
     * Tag id sent with every school list request; it stays 0 until setTag changes it.
     */
    private var tag: Int = 0

    private val tagDataOwner: PagingOwner<TagBean> by pagerDataOwner { page, pageSize ->
        val data = mutableListOf<TagBean>()
        suspendMainApi {
            val result = getSchoolTagList(page = page, pageSize = pageSize)
            // A null data or list adds nothing, so the lambda returns an empty page.
            result.data?.list?.forEach {
                data.add(
                    TagBean(
                        id = it.id,
                        name = it.name,
                        type = it.type,
                        order_num = it.order_num
                    )
                )
            }
        }
        data
    }
    val dataOwner: PagingOwner<SchoolListBean> by pagerDataOwner { page, pageSize ->
        val data = mutableListOf<SchoolListBean>()
        suspendMainApi {
            // list is filtered by the currently selected tag
            val result = getSchoolList(page = page, tag = tag, pageSize = pageSize)
            result.data?.list?.forEach {
                data.add(
                    SchoolListBean(
                        id = it.id,
                        title = it.title,
                        image1 = it.image1,
                        content = it.content,
                        url = it.url,
                    )
                )
            }
        }
        data
    }
    val resultTagData: LiveData<PagingData<TagBean>> = tagDataOwner.liveData
    val resultPageData: LiveData<PagingData<SchoolListBean>> = dataOwner.liveData
    /**
     * Only stores the value; pages already loaded keep the old tag until the next load.
     */
    fun setTag(mTag: Int) {
        tag = mTag
    }

    /**
     * Fetches the first 60 tags in one request; the callback runs only when the list is non-null.
     */
    fun getTagData(call: (list: ArrayList<TagBean>) -> Unit = {}) {
        mainApi {
            val result = getSchoolTagList(page = 1, pageSize = 60)
            result.data?.list?.let {
                call.invoke(it)
            }
        }
    }
}
