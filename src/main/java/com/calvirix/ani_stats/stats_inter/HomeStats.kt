/*
 * Declares event callbacks for VIP purchase outcomes, tab and video clicks and sharing; each
 * passes no data or one string, such as the revenue or platform.
 */
package com.calvirix.ani_stats.stats_inter

interface HomeStats {
    fun vipEnterClick()

    fun vipPayRevenue(revenue: String)

    fun vipOpenFailed()

    fun vipOpenSuccess(info: String)

    fun marketCommentClick(type: String)

    fun caseVideoToMakeClick(video: String)

    fun courseVideoToMakeClick(video: String)

    fun courseVideoClick(video: String)

    fun videoShareClick(platform: String)

    fun videoDeleteWaterMarkClick()

    fun homeTabClick(tab: String)
}
