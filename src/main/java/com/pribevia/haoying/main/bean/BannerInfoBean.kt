package com.pribevia.haoying.main.bean

/**
 * The app's banners; banner9 holds the customer service QR code.
 */
data class BannerInfoBean(val banner9: BannerItem)

data class BannerItem(val url: String? = "")
