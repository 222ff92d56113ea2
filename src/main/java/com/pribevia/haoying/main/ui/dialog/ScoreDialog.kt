/*
 * Asks the user to rate the app, decides when that prompt should appear, and routes each answer. A
 * positive answer goes to the device's app market and a negative one goes to the feedback screen.
 * The dialog and isNeedShowScoreDlg both read and write the shared ScoreCmtRecord in
 * CommonKVOwner. The check tracks consecutive opening days, building the dialog stamps the current
 * version code, and rating sets hasComment; each of these can later suppress the prompt. marketPkg
 * chooses a store package by device brand for jumpApplicationStore.
 */
package com.pribevia.haoying.main.ui.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.main.ScoreCmtRecord
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogScoreBinding
import com.pribevia.haoying.main.ui.activity.FeedbackActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.stats.Stats
import java.util.Calendar
import java.util.Locale

class ScoreDialog : BaseDialogFragment<MainDialogScoreBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.main_dialog_score;
    }


    override fun initData() {
        // Stamping the version code here makes isNeedShowScoreDlg return false for the rest of
        // this app version. Nothing is written when no record is stored yet.
        CommonKVOwner.scoreRecord?.let { record ->
            record.hasAppVersion = AppUtils.getAppVersionCode()
            CommonKVOwner.scoreRecord = record
        }
    }

    override fun initView() {
        binding.tvDialogOk.onClick {
            Stats.create(HomeStats::class.java)
                .marketCommentClick("评论")
            // Tries the brand-specific market first; jumpApplicationStore handles the fallback.
            jumpApplicationStore(context as Activity, true)
            // Setting hasComment stops isNeedShowScoreDlg from ever showing the prompt again.
            CommonKVOwner.scoreRecord?.let { record ->
                record.hasComment = true
                CommonKVOwner.scoreRecord = record
            }
        }
        binding.tvDialogCancel.onClick {
            Stats.create(HomeStats::class.java)
                .marketCommentClick("吐槽")
            // The negative answer only opens feedback and leaves the record unchanged, so the
            // prompt can return in a later version.
            toActivity(FeedbackActivity::class.java)
        }
    }

    /**
     * For brands other than the one handled first, isNeedPkgName true pins the market intent to
     * the brand's store when marketPkg knows one. If startActivity throws, the method calls itself
     * once with false, and a second failure shows a toast. Both failures print their stack trace.
     */
    fun jumpApplicationStore(context: Activity, isNeedPkgName: Boolean) {
        val localPackage = context.packageName
        try {
            if (TextUtils.isEmpty(localPackage)) {
                return
            }
            val mobileBrand = Build.BRAND.lowercase(Locale.getDefault())
            // For this brand, an explicit component in the store package is launched with a
            // web-style details URI, whatever isNeedPkgName is.
            if ("samsung" == mobileBrand) {
                val uri = Uri.parse(
                    "http://www.samsungapps.com/appquery/appDetail.as?appId=$localPackage"
                )
                val intent = Intent()
                intent.setClassName(marketPkg, "com.sec.android.app.samsungapps.Main")
                intent.setData(uri)
                context.startActivity(intent)
            } else {
                val uri = Uri.parse("market://details?id=$localPackage")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (isNeedPkgName) {
                    val pkgName = marketPkg
                    // An unlisted brand gives an empty package, so the intent stays open to any
                    // app that handles market URIs.
                    if (!TextUtils.isEmpty(pkgName)) {
                        intent.setPackage(pkgName)
                    }
                }
                // FLAG_ACTIVITY_NEW_TASK launches the market in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            // Retry without a specific market package before giving up
            if (!isNeedPkgName) {
                ToastUtils.showLong("您的手机没有安装Android应用市场")
            } else {
                jumpApplicationStore(context, false)
            }
            e.printStackTrace()
        }
    }


    /**
     * Recomputed on every read from the lowercased Build.BRAND. Brands that are not listed leave
     * it empty.
     */
    val marketPkg: String
        get() {
            val mobileBrand = Build.BRAND.lowercase(Locale.getDefault())
            var marketPkg = ""
            when (mobileBrand) {
                "huawei" -> marketPkg = "com.huawei.appmarket"
                "xiaomi" -> marketPkg = "com.xiaomi.market"
                "oppo" -> marketPkg = "com.oppo.market"
                "vivo" -> marketPkg = "com.bbk.appstore"
                "samsung" -> marketPkg = "com.sec.android.app.samsungapps"
                "oneplus", "realme" -> marketPkg = "com.heytap.market"
                else -> {}
            }
            return marketPkg
        }
}

/**
 * 是否应该弹出评分弹窗
- 已评价过不弹
- 当前版本已记录过不弹
- 连续三天打开app就弹出评分弹窗
 */
fun isNeedShowScoreDlg(): Boolean {
    // A missing record starts fresh. Every path past the two early returns writes the record back,
    // so day tracking persists between calls.
    var scoreRecord = CommonKVOwner.scoreRecord ?: ScoreCmtRecord()

    //已经评价过
    if (scoreRecord.hasComment) {
        return false
    }
    //如果已经弹出过已经更新的版本
    if (scoreRecord.hasAppVersion == AppUtils.getAppVersionCode()) {
        return false
    }
    //打开次数，一天算一次
    var needShow = false
    val calendar = Calendar.getInstance()
    // openAppDay holds comma-separated DAY_OF_YEAR numbers for consecutive opening days. Example:
    // with "100,101" stored and today being 102, the last day is 101 and the gap is 1. The list
    // becomes "100,101,102" and needShow is true. Opening on 104 instead would restart the list as
    // "104".
    val dateStr = scoreRecord.openAppDay
    if (dateStr.isNullOrEmpty()) {
        scoreRecord.openAppDay = calendar.get(Calendar.DAY_OF_YEAR).toString()
    } else {
        val dateList = dateStr.split(",")
        //已记录三天则重新计数
        if (dateList.size >= 3) {
            // Three entries mean the prompt was already due, so the next call clears the list
            // without recording the current day. Counting restarts on the call after that.
            scoreRecord.openAppDay = ""
        } else {
            val recordDate = dateList[dateList.size - 1].toInt()
            val curDate = calendar.get(Calendar.DAY_OF_YEAR)
            // A second open on the same day leaves the list unchanged.
            if (curDate != recordDate) {
                if (curDate - recordDate == 1) {
                    scoreRecord.openAppDay = scoreRecord.openAppDay + "," + curDate
                    if (dateList.size == 2) {
                        needShow = true
                    }
                } else {
                    scoreRecord.openAppDay = curDate.toString()
                }
            }
        }
    }
    CommonKVOwner.scoreRecord = scoreRecord
    return needShow
}
