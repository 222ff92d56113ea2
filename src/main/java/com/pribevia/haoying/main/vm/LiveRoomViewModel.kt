/*
 * Supplies paged live-room data: a pager data owner loads each page from the main API, and the
 * result is exposed as dataOwner.
 */
package com.pribevia.haoying.main.vm

import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.LiveRoomBean
import com.pribevia.haoying.main.net.suspendMainApi
import com.calvirix.architecture.widget.paging.pagerDataOwner

class LiveRoomViewModel : BaseViewModel() {

    /**
     * 列表数据所有者
     */
    private val dataOwnerDelegate = pagerDataOwner<LiveRoomBean> { index, size ->
        val list = mutableListOf<LiveRoomBean>()
        // Items are copied into list inside the API block, so a null response data or list gives
        // an empty page.
        suspendMainApi {
            getLiveRoom(index, size).data?.list?.forEach { item ->
                list.add(item)
            }
        }
        list
    }

    val dataOwner by dataOwnerDelegate

}
