/*
 * Holds the user's invite code in LiveData, which getInviteCode2Req fills, and a paged source of
 * distribution income. A page whose answer carries no list becomes an empty list.
 */
package com.pribevia.haoying.main.vm

import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.bean.DistributionIncomeDetailBean
import com.pribevia.haoying.main.net.mainApi
import com.pribevia.haoying.main.net.suspendMainApi
import com.calvirix.architecture.widget.paging.pagerDataOwner

/**
 * The user's invite code and the pages of distribution income.
 */
class DistributionViewModel : BaseViewModel() {
    val inviteCode = MutableLiveData<String>()

    val incomeDataOwner by pagerDataOwner<DistributionIncomeDetailBean> { page, size ->
        suspendMainApi { getDistributionIncomeList(page, size) }.data?.list ?: arrayListOf()
    }

    fun getInviteCode2Req() {
        mainApi {
            // Null data sets the code to null.
            inviteCode.value = getInviteCode().data
        }
    }
}
