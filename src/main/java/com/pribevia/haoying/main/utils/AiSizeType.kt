/*
 * Maps an image's proportions to an AiSize preset and works out the pixel size to submit.
 * getAISize compares height/width with each preset's ratio. For Size_Auto with a readable picture,
 * getSubmitSize fits the picture into a 910x512 box through getMaxWH; otherwise it returns the
 * preset's fixed size.
 */
package com.pribevia.haoying.main.utils

import com.pribevia.haoying.main.bean.SubmitSize
import com.blankj.utilcode.util.ImageUtils
import kotlin.math.abs

fun getAISize(height: Int, width: Int): AiSize {
    // Ratio is height over width: 1200 high by 900 wide gives 1.333, within 0.05 of 684/512 ≈
    // 1.336, so Size_3_4 is returned.
    val radio = (height * 1f) / width

    // Presets are tried in this order, and the first one within 0.05 wins.
    if (abs(radio - AiSize.Size_1_1.height * 1f / AiSize.Size_1_1.width) < 0.05f) {
        return AiSize.Size_1_1
    }
    if (abs(radio - AiSize.Size_3_4.height * 1f / AiSize.Size_3_4.width) < 0.05) {
        return AiSize.Size_3_4
    }
    if (abs(radio - AiSize.Size_9_16.height * 1f / AiSize.Size_9_16.width) < 0.05) {
        return AiSize.Size_9_16
    }
    if (abs(radio - AiSize.Size_16_9.height * 1f / AiSize.Size_16_9.width) < 0.05) {
        return AiSize.Size_16_9
    }
    if (abs(radio - AiSize.Size_4_3.height * 1f / AiSize.Size_4_3.width) < 0.05) {
        return AiSize.Size_4_3
    }
    // Any unmatched ratio falls back to 1:1, including NaN or infinity from a zero width.
    return AiSize.Size_1_1
}

fun getSubmitSize(picPath: String?, size: AiSize): SubmitSize {
    if (size == AiSize.Size_Auto) {
        if (!picPath.isNullOrEmpty()) {
            val picSize = ImageUtils.getSize(picPath)
            // A failed or zero-sized read drops through to Size_Auto's fixed 512x512.
            if (picSize.size == 2 && picSize[0] != 0 && picSize[1] != 0) {
                val widthHeight = getMaxWH(picSize[0], picSize[1], 910, 512)
                return SubmitSize(widthHeight[0], widthHeight[1])
            }
        }
    }
    return SubmitSize(
        width = size.width, height = size.height
    )
}


fun getMaxWH(
    srcW: Int,
    srcH: Int,
    maxViewW: Int,
    maxViewH: Int
): IntArray {
    val srcRadio: Float = 1f * srcW / srcH
    val maxRadio: Float = 1f * maxViewW / maxViewH
    var maxW = maxViewW
    var maxH = maxViewH
    // In a 910x512 box, 1000x500 (ratio 2.0) keeps width 910 and gets height 455, while 500x1000
    // keeps height 512 and gets width 256.
    if (maxRadio > srcRadio) { //以高为配置
        maxW = (maxViewH * srcRadio).toInt()
    } else {
        maxH = (maxViewW / srcRadio).toInt()
    }
    return intArrayOf(maxW, maxH)
}
