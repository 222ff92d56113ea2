package com.calvirix.account.bean

import com.stx.xhb.androidx.entity.BaseBannerInfo

/**
 * A banner page of the VIP page: its picture and title.
 */
data class VipBanner(val url: String, val title: String) : BaseBannerInfo {
    override fun getXBannerUrl(): Any = url

    override fun getXBannerTitle(): String = title
}
