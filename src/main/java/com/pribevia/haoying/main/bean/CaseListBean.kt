package com.pribevia.haoying.main.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A case of aestore/aeList/: its cover, preview video and author.
 */
@Parcelize
data class CaseListBean(
    val desc: String? = "",
    val id: String = "",
    val is_need_pay: String? = "",
    val order_num: String? = "",
    val pre_img_h: String? = "",
    val pre_img_url: String? = "",
    val pre_img_w: String? = "",
    val pre_video_url: String? = "",
    val source_url: String? = "",
    val title: String? = "",
    val user_image: String? = "",
    val user_name: String? = ""
) : Parcelable
