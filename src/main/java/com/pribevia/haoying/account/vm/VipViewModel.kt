/*
 * Backs a VIP purchase screen: it loads product tags and products from the pay provider into
 * observable lists and picks a selected item and a retain item. It then starts payment for the
 * selected item, and on success it shows a result dialog, records stats and reloads the user's VIP
 * data. selectVipLevel decides which product list is fetched. pay() only acts once getVipItem has
 * set selectItem. The source pair stored by pay(event, module) stays in place for later payments.
 */
package com.pribevia.haoying.account.vm

import android.graphics.drawable.Drawable

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.api.aiLoginApi
import com.pribevia.haoying.account.ui.dialog.PayResultDialog
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.UserInfo
import com.pribevia.haoying.common.provider.pay.PayProvider
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.provider.pay.ProductListBean
import com.pribevia.haoying.common.provider.pay.ProductTagListBean
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseViewModel
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.base.event
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.ModuleStats

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.delay

import kotlin.random.Random

class VipViewModel : BaseViewModel() {

    /**
     * Resolved through ModuleProviderLazy, so the provider is looked up on first use rather than
     * at construction.
     */
    private val payProvider: PayProvider by ModuleProviderLazy(PayProvider::class.java)

    //支付bean
    val selectItem = MutableLiveData<ProductListBean?>()
    /**
     * Holds the last product flagged retain in the latest list, or null when none is flagged.
     */
    val retainItem = MutableLiveData<ProductListBean?>()
    var vipTagBeans = ObservableArrayList<ProductTagListBean>()
    var vipBeans = ObservableArrayList<ProductListBean>()
    /**
     * Product type passed to getProductListByType; 2 is both the initial value and the fallback
     * used when this is null.
     */
    val selectVipLevel = MutableLiveData(2)

    //用户信息
    val userInfo = MutableLiveData(UserKVOwner.userInfo)
    val isVip = MutableLiveData(UserKVOwner.isVip())
    val powerImg = MutableLiveData("http://static.example/vip_page_rights.png")
    // 会员等级图、用户评价图（Vip3Activity）
    val vipLevelImg = MutableLiveData<String>()
    val userCommonImg = MutableLiveData<String>()

    // 开通会员的来源页和模块（pay(event, module)）
    private var payFrom: Pair<String, String>? = null
    val incomeList = MutableLiveData<ArrayList<String>>()

    //自动续费说明
    val showAutoRenewTip = MutableLiveData<Boolean?>(true)

    //当前消息位置
    var currentMessageIndex: Int = 0

    /**
     * Re-reads both values from UserKVOwner; refreshVip calls this after storing fresh user info
     * so observers see it.
     */
    fun refreshInfo() {
        userInfo.value = UserKVOwner.userInfo
        isVip.value = UserKVOwner.isVip()
    }

    /**
     * A null argument is treated like true: only false returns the join text at once. Otherwise
     * the expiry date is formatted with a trailing space before the suffix, or the join text is
     * used when no expiry time is known.
     */
    fun getVipExpireDateStr(isVip: Boolean?): String {
        return when (isVip) {
            false -> "加入会员体验更多效果"
            else -> {
                val sdf = SimpleDateFormat("yyyy-MM-dd ")
                if (userInfo.value?.vipExpiredTime != null) {
                    "${sdf.format(Date(userInfo.value?.vipExpiredTime!!))} 到期"
                } else "加入会员体验更多效果"
            }
        }
    }

    /**
     * Lifelong VIPs get a fixed label with no date, and missing user info yields an empty string.
     */
    fun getVipTime(): String {
        return userInfo.value?.let {
            if (it.isLifeLongVip) "终身" else {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                "${sdf.format(Date(it.vipExpiredTime))}到期"
            }
        } ?: ""
    }

    fun getIncomeInfo() {
        val arrayList = ArrayList<String>()
        arrayList.add("用户*****11在2分钟前开通了会员")
        arrayList.add("用户*****28在5分钟前开通了会员")
        arrayList.add("用户*****55在10分钟前开通了会员")
        arrayList.add("用户*****55在16分钟前开通了会员")
        arrayList.add("用户*****aa在20分钟前开通了会员")
        arrayList.add("用户*****44在36分钟前开通了会员")
        arrayList.add("用户*****hb在40分钟前开通了会员")
        incomeList.value = arrayList
    }

    /**
     * A null result leaves the current tags untouched; a non-null one replaces the whole list.
     */
    fun getTagData() {
        payProvider.getProductTagList {
            if (it != null) {
                vipTagBeans.clear()
                vipTagBeans.addAll(it)
            }
        }
    }

    /**
     * Loading is shown before the request and hidden in onFinally, whether the request succeeds or
     * fails; powerImg keeps its default when the response has no rights image.
     */
    fun getVipRightPic() {
        loadingEvent.value = event(true)
        aiLoginApi(onFinally = { loadingEvent.value = event(false) }) {
            getVipPageInfo().data?.rights?.let { powerImg.value = it }
        }
    }


    /**
     * getVipItem() with the wait dialog shown while loading when [showLoading], and [onLoaded] called once loaded.
     */
    fun getVipItem(onLoaded: (() -> Unit)?, showLoading: Boolean) {
        // Loading is hidden before onLoaded runs, so the callback sees the wait dialog already
        // dismissed.
        if (showLoading) loadingEvent.value = event(true)
        getVipItem {
            if (showLoading) loadingEvent.value = event(false)
            onLoaded?.invoke()
        }
    }

    /**
     * A null list leaves beans, selection and retainItem as they were, but onLoaded still runs.
     * For a non-empty list, the first item becomes selected, and each retain bean overwrites
     * retainItem, so the last one wins: with [A, B(retain), C(retain)], selectItem is A and
     * retainItem is C. An empty list clears the beans and retainItem but keeps the old selectItem.
     */
    fun getVipItem(onLoaded: () -> Unit = {}) {
        payProvider.getProductListByType(selectVipLevel.value ?: 2) {
            if (it != null) {
                vipBeans.clear()
                vipBeans.addAll(it)
                retainItem.value = null
                if (it.isNotEmpty()) {
                    selectItem.value = it[0]
                    it.forEach { bean ->
                        if (bean.retain) {
                            retainItem.value = bean
                        }
                    }
                }
            }
            onLoaded()
        }
    }

    /**
     * 支付，成功时记下开通会员的来源页（event）和模块
     */
    fun pay(event: String, module: String) {
        // payFrom is never cleared, so a later plain pay() still reports this source on success.
        payFrom = event to module
        pay()
    }

    /**
     * 支付
     */
    fun pay() {
        // Does nothing when no item is selected, so getVipItem must have loaded a non-empty list
        // first.
        selectItem.value?.let { item ->
            payProvider.showPaymentDialog(
                item.id.toString(),
                item.price,
                "",
                "",
                item.autorenewal
            ) {
                // On success, the dialog is shown and stats are sent before refreshVip starts
                // reloading user info.
                when (it) {
                    is PayResult.Success<*> -> {
                        MyToast.showToast("支付成功")
                        Stats.create(HomeStats::class.java)
                            .vipPayRevenue("支付成功金额：" + item.price)
                        showPaySuccessDialog()
                        payFrom?.let { from -> Stats.create(ModuleStats::class.java).openVip(from.first, from.second) }
                        refreshVip()

                        var map = HashMap<String, Any>()
                        map["product"] = item.name ?: ""
                        var p = HashMap<String, Any>()
                        p["af_revenue"] = item.price
                        p["currency"] = "CNY"
                        p["af_content_id"] = item.id ?: ""
                    }
                    is PayResult.Fail -> {
                        Stats.create(HomeStats::class.java)
                            .vipOpenFailed()
                        MyToast.showToast("支付失败 " + it.msg)
                    }
                    is PayResult.Cancel -> {
                        MyToast.showToast("支付取消")
                    }
                }
            }
        }
    }


    //支付成功弹框
    fun showPaySuccessDialog() {
        // The new dialog is built first only to get its class name, which serves as the fragment
        // tag. An existing PayResultDialog under that tag stops a second one from being added.
        // Without a top activity, nothing is shown.
        val dialogFragment = PayResultDialog()
        ActivityStack.topActivity?.supportFragmentManager?.run {
            val existFragment = findFragmentByTag(dialogFragment.javaClass.simpleName)
            if (existFragment != null) {
                // already showing, don't add a second one
                if (existFragment is PayResultDialog) return
            }
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, though the dialog may then be lost on restore.
            beginTransaction()
                .setCustomAnimations(
                    com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_in,
                    com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_out
                )
                .add(
                    dialogFragment, dialogFragment
                        .javaClass.simpleName
                )
                .commitAllowingStateLoss()
        }
    }

    //刷新会员信息
    internal fun refreshVip() {
        loadingEvent.value = event(true)
        aiLoginApi(onFinally = { loadingEvent.value = event(false) }) {
            // The old level is captured before the reload so the stat can report the change;
            // missing levels fall back to the default label.
            var oldName = UserKVOwner.userInfo?.vipLevel ?: "普通会员"
            // The wait runs inside the request block, so the loading indicator stays up for the
            // extra 2 to 4 seconds.
            delay(Random.nextLong(2000, 4000))
            // Overwrites the stored user info with the response data, which may be null.
            UserKVOwner.userInfo = getUserInfo().data
            var name = UserKVOwner.userInfo?.vipLevel ?: "普通会员"
            Stats.create(HomeStats::class.java)
                .vipOpenSuccess("VIP付费界面_${oldName}_${name}")
            refreshInfo()
        }
    }


    /**
     * Level 1 and level 2 each have their own icon, and any other value, including null, gets the
     * non-VIP icon. The result is null when there is no top activity.
     */
    fun getVipIcon(level: Int?): Drawable? {
        return ActivityStack.topActivity?.run {
            when (level) {
                1 -> resources?.getDrawable(R.drawable.account_icon_vip_not)
                2 -> resources?.getDrawable(R.drawable.account_icon_vip)
                else -> resources?.getDrawable(R.drawable.account_not_vip)
            }
        }
    }
}
