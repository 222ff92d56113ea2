/*
 * The options of the original assistant. A base option and an exclusive expert option are each one
 * effect package (assets <id>.videofx and <id>.lic); the expert extras are toggled on their own, and
 * "mirror" and "md5" among them are no packages (a mirrored clip, a changed file signature).
 */
package com.calvirix.original_assistant.bean

import com.calvirix.original_assistant.R

object OptionRepository {
    val baseOptions = listOf(
        OptionItem("oa_base_light", "轻度原创", R.drawable.original_assistant_option_light),
        OptionItem("oa_base_medium", "中度原创", R.drawable.original_assistant_option_medium),
        OptionItem("oa_base_deep", "深度原创", R.drawable.original_assistant_option_deep),
    )

    val expertExclusiveOptions = listOf(
        OptionItem("oa_expert_frame", "画面抽帧", R.drawable.original_assistant_option_frame),
        OptionItem("oa_expert_zoom", "画面缩放", R.drawable.original_assistant_option_zoom),
    )

    val expertExtraOptions = listOf(
        OptionItem("mirror", "镜像翻转", R.drawable.original_assistant_option_mirror),
        OptionItem("md5", "修改MD5", R.drawable.original_assistant_option_md5),
        OptionItem("oa_expert_grain", "添加颗粒", R.drawable.original_assistant_option_grain),
    )
}
