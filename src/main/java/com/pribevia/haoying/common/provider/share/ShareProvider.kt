/*
 * Declares the module contract for sharing a picture file to WeChat friends, WeChat Moments and
 * Douyin, the last with optional hashtags.
 */
package com.pribevia.haoying.common.provider.share

import android.app.Activity
import android.content.Context
import com.calvirix.architecture.provider.ModuleProvider
import java.util.ArrayList

interface ShareProvider : ModuleProvider {

    fun shareWechatFriend(mContext: Context, picFile: String)

    fun shareWechatMoment(context: Context, picFile: String)

    fun share2DouYin(mContext: Activity, picFile: String, hashtags: ArrayList<String>?)


}
