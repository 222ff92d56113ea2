/*
 * Pages the message list from the main API through a pager data owner, exposes its LiveData, and
 * sends a request to mark one message read.
 */
package com.pribevia.haoying.main.vm

import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.MsgBean
import com.pribevia.haoying.main.net.mainApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.calvirix.architecture.widget.paging.pagerDataOwner

class MsgListViewModel : BaseViewModel() {
    /**
     * 列表数据所有者
     */
    private val dataOwnerDelegate = pagerDataOwner<MsgBean> { index, size ->
        val list = mutableListOf<MsgBean>()
        suspendMainApi {
            // A null response data or list leaves this page empty.
            getMsgList(1, index, size).data?.list?.forEach { item ->
                list.add(item)
            }
        }
        list
    }

    val dataOwner by dataOwnerDelegate

    /**
     * This is read while the view model is built, so it must stay declared after dataOwner and its
     * delegate.
     */
    val resultPageData = dataOwner.liveData

    /**
     * 1是已读
     */
    fun setMsgRead(id: String) {
        mainApi {
            if (setMsgRed(id, "1").code == "10000") {

            }
        }
    }
}
