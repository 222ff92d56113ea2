/*
 * Submits the redeem code held in the code LiveData, allowing at most one submission per 2
 * seconds. postExchange clears postEnable and schedules the main-thread runnable to set it back,
 * and onCleared drops that pending runnable. On a "10000" response it shows the item title when
 * present, then runs the caller's callback.
 */
package com.pribevia.haoying.main.vm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.pribevia.haoying.main.net.mainApi
import com.calvirix.architecture.network.JsonBody

class CDKeyViewModel : BaseViewModel() {

    val code = MutableLiveData<String>()

    /**
     * False while a submission's 2000 ms window is running.
     */
    private var postEnable: Boolean = true
    private val handler = Handler(Looper.getMainLooper())
    // Re-enables submitting once the throttle delay has passed
    private val runnable = Runnable { postEnable = true }

    fun postExchange(call: () -> Unit) {
        if (!postEnable) {
            MyToast.showToast("提交有点频繁，稍微等一下下哦")
            return
        }
        // A null or empty code shows the empty-code toast and sends nothing.
        code.value?.takeIf { it.isNotEmpty() }?.let { code ->
            postEnable = false
            // The window starts when the request is sent, not when it returns. A submit at t=0
            // blocks others until t=2000 ms, however slow the reply is.
            handler.postDelayed(runnable, 2000)
            mainApi {
                val params = JsonBody().apply {
                    putParam("code", code)
                }
                codeExchange(params).run {
                    // this.code is the response's status field, not the submitted code.
                    if (this.code == "10000") {
                        data?.let { data ->
                            data.item_title?.let { item_title ->
                                MyToast.showToast("$item_title-兑换成功")
                            }
                        }
                        // Runs on every success code, even when data or item_title is null and no
                        // toast was shown.
                        call()
                    }
                }
            }
        } ?: MyToast.showToast("兑换码不能为空")
    }

    override fun onCleared() {
        // Drops the pending re-enable so the handler no longer runs it after the model is cleared.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }
}
