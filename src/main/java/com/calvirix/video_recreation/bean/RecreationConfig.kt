/*
 * Holds the user's recreation choices: dedup options, caption and dubbing settings, crop size and
 * kept region. originVideo is deprecated and may be null.
 */
package com.calvirix.video_recreation.bean

import android.graphics.Point
import android.graphics.Rect

data class RecreationConfig(
    val singleDupId: String?, //单视频去重
    val multiDupIds: List<String>, //多视频去重
    val showCaption: Boolean, //是否显示字幕
    val captionStyle: String, //字幕样式
    val enableDub: Boolean, //是否启用配音
    val dubVoiceActor: String, //配音演员（id）
    val videoSize: Point, //截取区域宽高
    val deSubtitleArea: Rect, //保留区域
    @Deprecated("仅使用本地缓存，不再使用云存储")
    val originVideo: String?, //原视频云存储路径
)
