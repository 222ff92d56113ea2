/*
 * Backs a discount-code purchase screen: postCode looks a code up on the server and passes the
 * returned PreferentialBean to the caller, while initData and postPay read whatever bean currently
 * holds. initData derives finalPrice from the bean, stores a per-code payment deadline in
 * CommonKVOwner and starts a countdown that reposts itself on the main thread every second into
 * countDownString until onCleared. postPay opens the payment dialog from bean and finalPrice, and
 * a successful payment triggers refreshVip, which reloads the stored user info before calling
 * back.
 */
package com.pribevia.haoying.account.vm

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.account.api.aiLoginApi
import com.pribevia.haoying.account.bean.PreferentialBean
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.LocalPreferentialInfo
import com.pribevia.haoying.common.provider.pay.PayProvider
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.base.event
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.network.JsonBody
import com.calvirix.stats.Stats

import java.util.Locale

import kotlin.random.Random

import kotlinx.coroutines.delay

class PreferentialViewModel : BaseViewModel() {

    val code = MutableLiveData<String>()
    val finalPrice = MutableLiveData<Float>()
    val countDownString = MutableLiveData<String>()
    val bean = MutableLiveData<PreferentialBean?>()

    /**
     * Deadline in epoch milliseconds for the current bean's code, copied from the persisted map by
     * initCountDown.
     */
    private var endTime: Long = 0L

    private val payProvider: PayProvider by ModuleProviderLazy(PayProvider::class.java)

    /**
     * 提交兑换码
     */
    fun postCode(call: (PreferentialBean) -> Unit) {
        // A null or empty code returns silently, and call runs only when the response carries
        // data.
        val value = code.value?.takeIf { it.isNotEmpty() } ?: return
        aiLoginApi {
            val codeStatus = getCodeStatus(JsonBody().apply {
                putParam("code", value)
            })
            val data = codeStatus.data ?: return@aiLoginApi
            call(data)
        }
    }

    /**
     * 提交支付
     */
    fun postPay(call: () -> Unit) {
        // All four bean fields must be non-empty; finalPrice is set by initData, so without it the
        // dialog gets 0.0f.
        if (TextUtils.isEmpty(bean.value?.uid) || TextUtils.isEmpty(bean.value?.item_id) || TextUtils.isEmpty(bean.value?.code) || TextUtils.isEmpty(bean.value?.item_price)) {
            MyToast.showToast("参数缺省")
            return
        }
        payProvider.showPaymentDialog(
            productId = bean.value?.item_id ?: "",
            price = finalPrice.value ?: 0.0f,
            userId = bean.value?.uid ?: "",
            code = bean.value?.code ?: "",
            false,
        ) { result ->
            when (result) {
                is PayResult.Success<*> -> {
                    Stats.create(HomeStats::class.java).vipPayRevenue("支付成功金额：${finalPrice.value ?: 0.0f}")
                    // call is handed on and runs only after the user info has been reloaded.
                    refreshVip(call)
                    MyToast.showToast("支付成功")
                }
                is PayResult.Fail -> {
                    Stats.create(HomeStats::class.java).vipOpenFailed()
                    MyToast.showToast("支付失败 ${result.msg}")
                }
                is PayResult.Cancel -> {
                    MyToast.showToast("支付取消")
                }
            }
        }
    }

    /**
     * 更新VIP信息
     */
    private fun refreshVip(call: () -> Unit) {
        // On error only the loading state is cleared, and call is never invoked.
        loadingEvent.value = event(true)
        aiLoginApi(onError = {
            loadingEvent.value = event(false)
        }){
            val oldVip: Any = UserKVOwner.userInfo?.vipLevel ?: "普通会员"
            // Waits a random 2000 to 3999 ms before fetching user info.
            val ms = Random.nextLong(2000,4000)
            delay(ms)
            val info = getUserInfo()
            UserKVOwner.userInfo = info.data
            val newVip: Any = UserKVOwner.userInfo?.vipLevel ?: "普通会员"
            // Logs the VIP level before and after payment, falling back to the same default text
            // when either is null.
            Stats.create(HomeStats::class.java).vipOpenSuccess("邀请码_${oldVip}_${newVip}")
            loadingEvent.value = event(false)
            call()
        }
    }

    /**
     * 数据初始化
     */
    fun initData() {
        bean.value?.let {
            // Rounds the discounted price to two decimals, e.g. item_price "30" and discount "5"
            // give "25.00", so 25.0; a negative result such as 10 minus 15 becomes 1.0.
            val format = String.format(Locale.US, "%.2f", it.item_price.toFloat() - it.discount.toFloat())
            val price = if (format.toFloat() >= 0) format.toFloat() else 1.toFloat()
            finalPrice.value = price

            // The deadline is created only for a code that has none, so reopening the same code
            // keeps its original deadline.
            var limit = CommonKVOwner.preferentialLimitMap ?: LocalPreferentialInfo()
            if (limit.limitTimes[it.code] == null) {
                // payment deadline: 10 hours from now
                val endTime = System.currentTimeMillis() + 36_000_000L
                limit.limitTimes[it.code] = endTime
                CommonKVOwner.preferentialLimitMap = limit
            }
            initCountDown()
        }
    }

    /**
     * 倒计时
     */
    private fun initCountDown() {
        // Returns without starting the countdown when the map or this code's entry is missing.
        val findTime = CommonKVOwner.preferentialLimitMap?.limitTimes?.get(bean.value?.code)
            ?: return
        endTime = findTime
        time()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = Runnable { time() }
    private fun time() {
        LogUtils.i("countDown----->running")
        var chazhi = endTime - System.currentTimeMillis()
        // Once the deadline passes, the text stays at zero but the one-second repost continues.
        if (chazhi > 0) {
            countDownString.value = getTimeString(chazhi)
        } else {
            countDownString.value = getTimeString(0L)
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun getTimeString(timeLong: Long): String {
        // Splits milliseconds into two-digit parts, e.g. 3,723,000 ms gives 01:02:03.
        val hours = timeLong / 1000 / 60 / 60 % 60
        val minutes = timeLong / 1000 / 60 % 60
        val seconds = timeLong / 1000 % 60
        val h = if (hours > 9) "$hours" else "0$hours"
        val m = if (minutes > 9) "$minutes" else "0$minutes"
        val s = if (seconds > 9) "$seconds" else "0$seconds"
        return "请在$h:$m:$s" + "内完成支付"
    }

    override fun onCleared() {
        // Removes the pending countdown runnable so it stops reposting after the ViewModel is
        // gone.
        handler.removeCallbacksAndMessages(null)
        super.onCleared()
    }

}
