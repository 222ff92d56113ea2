/*
 * Implements ShareProvider by passing each call, with its arguments unchanged, to the matching
 * ShareUtil method; it holds no state of its own.
 */
package com.pribevia.haoying.share

import android.app.Activity
import android.content.Context
import com.pribevia.haoying.common.provider.share.ShareProvider

class ShareProviderImpl: ShareProvider {

    /**
     * hashtags may be null and is handed on as it is.
     */
    override fun share2DouYin(activity: Activity, file: String, hashtags: ArrayList<String>?) {
        ShareUtil.share2DouYin(activity, file, hashtags)
    }

    override fun shareWechatFriend(context: Context, file: String) {
        ShareUtil.shareWechatFriend(context, file)
    }

    override fun shareWechatMoment(context: Context, file: String) {
        ShareUtil.shareWechatMoment(context, file)
    }
}
