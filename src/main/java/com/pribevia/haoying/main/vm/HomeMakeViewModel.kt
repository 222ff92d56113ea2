/*
 * Provides a home screen's data: it stores an AI task price in CommonKVOwner, fetches AI picture
 * template tags, hands back a fixed two-entry tag list and serves a paged list of task details.
 * The page loader reads the tag and isNovel fields each time it runs. Call setTag and setIsNovel
 * before a load for the new values to apply.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.AiPicTemplateTag
import com.pribevia.haoying.main.bean.AiTag
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.CaseItemBean
import com.pribevia.haoying.main.bean.createTestCase
import com.pribevia.haoying.main.bean.createTallTestCase
import com.pribevia.haoying.main.net.aIApi
import com.pribevia.haoying.main.net.suspendAIApi
import com.calvirix.architecture.network.JsonBody
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.widget.paging.pagerDataOwner

class HomeMakeViewModel : BaseViewModel() {

    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    /**
     * Used only in the template branch of the loader, so it has no effect while isNovel is true.
     */
    private var tag = 0
    private var isNovel = false

    fun setTag(mTag: Int) {
        tag = mTag
    }

    fun setIsNovel(mIsNovel: Boolean) {
        isNovel = mIsNovel
    }

    fun getAITaskPrice() {
        aIApi {
            // The price is written to CommonKVOwner.aiTaskPrice instead of being returned, so
            // callers read it from there.
            val data = getAiTaskPrice().data
            CommonKVOwner.aiTaskPrice = data
        }
    }

    fun getAIPicTags(call: (ArrayList<AiPicTemplateTag>) -> Unit = {}) {

        aIApi {
            val map = JsonBody().apply {
                // The scene parameter is always "3" for this request.
                putParam("scene","3")
            }
            val data = getAiPicTag(map).data
            // A null response skips the callback entirely.
            if (data != null){
                call(data)
            }
        }
    }

    fun getTagData(call: (ArrayList<AiTag>) -> Unit = {}) {

        // The tags are built locally with ids 1 and 2 and passed at once, with no request.
        call(ArrayList<AiTag>().apply {
            add(AiTag(1,"唯美壁纸"))
            add(AiTag(2,"小说荟萃"))
        })
    }

    // Novel mode loads paged homework; otherwise loads all templates for the current tag
    val dataOwner by pagerDataOwner {
            pageIndex, pageSize ->
        val list = ArrayList<AiTaskDetail>()
        suspendAIApi {
            if (isNovel){
                val data = getAiNovelHomeWorkList(pageIndex,pageSize).data
                // Null data or a null list leaves the page empty.
                data?.list?.forEach {list.add(it)  }
            }else{
                // pageIndex and pageSize are not passed here, so each page request receives the
                // full template list for tag.
                val data = getAiPicTemplateListByTag(tag).data
                data?.forEach { list.add(it)  }
            }
        }
        // The list is returned after suspendAIApi returns and stays empty if nothing was added.
        list
    }
    val resultPageData: LiveData<PagingData<AiTaskDetail>> = dataOwner.liveData


    /**
     * Builds 17 cases in a fixed order: 9 from createTestCase and 8 from createTallTestCase.
     */
    private fun getCaseTestList(): Collection<CaseItemBean> {
        val list= ArrayList<CaseItemBean>()
            list.add(createTestCase())
            list.add(createTallTestCase())
            list.add(createTestCase())
            list.add(createTestCase())
            list.add(createTestCase())
            list.add(createTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTallTestCase())
            list.add(createTestCase())
            list.add(createTestCase())
            list.add(createTestCase())
            list.add(createTestCase())

        return list
    }


}
