package com.pribevia.haoying.main.bean

import android.os.Parcelable

import java.io.Serializable

import kotlinx.parcelize.Parcelize

/**
 * 媒体平台账号信息
 */
@Parcelize
data class MediaAccountInfo(
    val account: String,
    val fansCount: Int,
    val id: Int,
    val nickname: String,
    val pagePicUrl: String,
    val pageUrl: String,
    val platform: String,
    val userId: Int
) : Parcelable,Serializable
