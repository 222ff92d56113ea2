/*
 * Supplies the fixed menu of de-duplication options, each pairing a function key with its Chinese
 * label.
 */
package com.pribevia.haoying.video.edit

import com.calvirix.common.provider.deduplicate_nvs.RemoveDuplicatesFunListBean
import com.calvirix.common.provider.deduplicate_nvs.VideoDeduplicateProvider

/**
 * The de-duplication functions that a task can ask for (AIRecreateVideoModel.submitTask's options).
 */
class VideoDeduplicateProviderImpl : VideoDeduplicateProvider {
    /**
     * Builds a new four-item list on each call, in the order written here.
     */
    override fun getRemoveDuplicatesFunList(): List<RemoveDuplicatesFunListBean> = listOf(
        RemoveDuplicatesFunListBean("mirrorDup", "镜像"),
        RemoveDuplicatesFunListBean("randomTransDup", "随机转场"),
        RemoveDuplicatesFunListBean("inPaintTrimArea", "抹除敏感区域"),
        RemoveDuplicatesFunListBean("protectSubtitle", "保留字幕"),
    )
}
