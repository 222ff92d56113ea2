/*
 * Exposes the account's coin info and a paged bill history. The pager calls the lambda with a page
 * index and size. It fetches bills with "1" as the first argument and returns them as one page.
 * getWalletInfo stores the account info and then passes it to the caller.
 */
package com.pribevia.haoying.pay.vm

import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.pay.api.payApi
import com.pribevia.haoying.pay.api.suspendPayApi
import com.pribevia.haoying.pay.bean.AccountCoinInfoBean
import com.pribevia.haoying.pay.bean.BillItem
import com.pribevia.haoying.common.ui.BaseViewModel
import com.calvirix.architecture.widget.paging.pagerDataOwner

class WalletViewModel : BaseViewModel() {
    val accountInfo = MutableLiveData<AccountCoinInfoBean>()
    /**
     * The page stays empty when the response data or its list is null.
     */
    private val billDataOwner by pagerDataOwner { index, size ->
        val result = ArrayList<BillItem>()
        suspendPayApi {
            getBillHistory("1", index, size).data?.list?.forEach {
                result.add(it)
            }
        }
        result
    }
    val resultPageData = billDataOwner.liveData
    /**
     * call runs only when data is non-null, after accountInfo is set.
     */
    fun getWalletInfo(call: (AccountCoinInfoBean) -> Unit) {
        payApi {
            getAccountCoinInfo().data?.let {
                accountInfo.value = it
                call.invoke(it)
            }
        }


    }


}
