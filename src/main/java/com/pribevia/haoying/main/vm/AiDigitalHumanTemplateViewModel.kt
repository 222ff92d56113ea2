/*
 * Pages the digital human templates of one tag, with 30 on the first load and 30 per page after
 * that. A null list becomes an empty page. setTag changes the tag read by later page loads, not
 * the pages already loaded.
 */
package com.pribevia.haoying.main.vm

import androidx.paging.PagingConfig
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiDigitalHumanTemplate
import com.pribevia.haoying.main.net.suspendAIApi
import com.calvirix.architecture.widget.paging.PagingOwner
import com.calvirix.architecture.widget.paging.pagerDataOwner

/**
 * 数字人模板列表，按标签分页
 */
class AiDigitalHumanTemplateViewModel : BaseViewModel() {

    private var tag = 0

    val dataOwner: PagingOwner<AiDigitalHumanTemplate> by pagerDataOwner(
        PagingConfig(pageSize = 30, initialLoadSize = 30)
    ) { page, size ->
        suspendAIApi { getDigitalHumanTemplateList(tag, page, size).data?.list }.orEmpty()
    }

    fun setTag(mTag: Int) {
        tag = mTag
    }
}
