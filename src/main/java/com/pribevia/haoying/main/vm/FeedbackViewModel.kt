/*
 * Checks the feedback text and email held in two LiveData fields, then submits them through
 * mainApi and reports the outcome to the caller's callbacks.
 */
package com.pribevia.haoying.main.vm

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.net.mainApi
import com.blankj.utilcode.util.RegexUtils

class FeedbackViewModel : BaseViewModel() {
    val content = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    /**
     * The checks run in order and stop at the first failure with a toast. On those early returns,
     * neither success nor failed is called.
     */
    fun submitFeedBack(success: () -> Unit = {}, failed: () -> Unit = {}) {
        if (TextUtils.isEmpty(content.value)) {
            MyToast.showToast("反馈内容不能为空")
            return
        }
        if (TextUtils.isEmpty(email.value)) {
            MyToast.showToast("邮箱地址不能为空")
            return
        }
        if (!RegexUtils.isEmail(email.value)) {
            MyToast.showToast("请检查邮箱格式，标准格式为：xxx@xx.com")
            return
        }
        mainApi {
            val result = feedBack("反馈", content.value!!, email.value!!)
            // Any response code other than "10000" calls failed.
            if (result.code == "10000") {
                success()
            } else {
                failed()
            }
        }
    }
}
