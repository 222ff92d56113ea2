/*
 * Sends a redemption code to the server with a two-second lockout between attempts: each accepted
 * attempt clears postEnable and posts a main-thread runnable that sets it back, and onCleared
 * drops that pending runnable.
 */
package com.pribevia.haoying.account.vm

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.account.api.aiLoginApi
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.calvirix.architecture.network.JsonBody

class VipKeyViewModel:BaseViewModel() {

    val code = MutableLiveData<String>()

    private var postEnable = true
    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { postEnable = true }

    fun postExchange(call:()->Unit){
        if(!postEnable){
            MyToast.showToast("提交有点频繁，稍微等一下下哦")
            return
        }
        val codeStr = code.value
        // Null or empty codes are rejected before sending.
        if(codeStr.isNullOrEmpty()) {
            MyToast.showToast("兑换码不能为空")
            return
        }
        // The lockout starts before the request, so it applies whether or not the request
        // succeeds.
        postEnable = false
        handler.postDelayed(runnable,2000)
        aiLoginApi{
            val getCodeStatus = getCodeStatus(JsonBody().apply {
                putParam("code", codeStr)
            })
            // call runs only for response code "10000"; the title toast appears only when data and
            // item_title are both non-null.
            if(getCodeStatus.code != "10000")return@aiLoginApi
            getCodeStatus.data?.let {
                it.item_title?.let { title->
                    MyToast.showToast(title+"-兑换成功")
                }
            }
            call()
        }
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
