package com.pribevia.haoying.main.ui.dialog

import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.main.ScoreCmtRecord
import com.blankj.utilcode.util.AppUtils
import java.util.Calendar

/**
 * 是否应该弹出评分弹窗
- 已评价过不弹
- 当前版本已记录过不弹
- 连续三天打开app就弹出评分弹窗
 */
fun isNeedShowScoreDlg(): Boolean {
    // A missing record starts empty. openAppDay holds comma-separated day-of-year numbers of
    // consecutive opens.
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
    val dateStr = scoreRecord.openAppDay
    if (dateStr.isNullOrEmpty()) {
        scoreRecord.openAppDay = calendar.get(Calendar.DAY_OF_YEAR).toString()
    } else {
        val dateList = dateStr.split(",")
        //已记录三天则重新计数
        if (dateList.size >= 3) {
            // The call after a full three-day run only clears the record, so counting starts again
            // on the next open.
            scoreRecord.openAppDay = ""
        } else {
            val recordDate = dateList[dateList.size - 1].toInt()
            val curDate = calendar.get(Calendar.DAY_OF_YEAR)
            if (curDate != recordDate) {
                // Only a gap of exactly one day extends the run. A same-day open changes nothing,
                // and any other gap, including 365 to 1 at year end, restarts from today.
                if (curDate - recordDate == 1) {
                    scoreRecord.openAppDay = scoreRecord.openAppDay + "," + curDate
                    // dateList is the list before appending, so size 2 means today is the third
                    // day: "100,101" plus day 102 returns true.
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
