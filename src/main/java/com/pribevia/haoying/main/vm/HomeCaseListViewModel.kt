/*
 * Loads paged case tags and paged cases from the main API and exposes each as LiveData for the UI.
 * Each pager lambda fills a fresh list inside suspendMainApi, copying response items into beans,
 * and returns it. A null response body or list yields an empty page. The case pager reads tag when
 * each page loads, so tag must be set before loading or refreshing.
 */
package com.pribevia.haoying.main.vm

import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.CaseListBean
import com.pribevia.haoying.main.bean.TagBean
import com.pribevia.haoying.main.net.mainApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.calvirix.architecture.widget.paging.pagerDataOwner

class HomeCaseListViewModel : BaseViewModel() {
    private val tagDataOwner by pagerDataOwner<TagBean> { pageNumber, pageSize ->
        val list = arrayListOf<TagBean>()
        suspendMainApi {
            getCaseTagList(pageNumber, pageSize).data?.list?.forEach {
                list.add(
                    TagBean(
                        id = it.id,
                        name = it.name,
                    )
                )
            }
        }
        list
    }

    val dataOwner by pagerDataOwner<CaseListBean> { pageNumber, pageSize ->
        val list = arrayListOf<CaseListBean>()
        suspendMainApi {
            getCaseList(tag, pageNumber, pageSize).data?.list?.forEach {
                list.add(
                    CaseListBean(
                        desc = it.desc,
                        id = it.id,
                        is_need_pay = it.is_need_pay,
                        order_num = it.order_num,
                        pre_img_h = it.pre_img_h,
                        pre_img_url = it.pre_img_url,
                        pre_img_w = it.pre_img_w,
                        pre_video_url = it.pre_video_url,
                        source_url = it.source_url,
                        title = it.title,
                        user_image = it.user_image,
                        user_name = it.user_name,
                    )
                )
            }
        }
        list
    }

    // Tag used to filter the case list
    var tag: Int = 0

    /**
     * These must stay below the owner declarations, which are initialized first in declaration
     * order.
     */
    val resultTagData = tagDataOwner.liveData
    val resultPageData = dataOwner.liveData

    fun getTagData(call: (ArrayList<TagBean>) -> Unit = {}) {
        mainApi {
            // Fetches a single page of up to 60 tags outside the pager; call runs only when both
            // data and list are non-null.
            getCaseTagList(1, 60).data?.list?.let(call)
        }
    }

}
