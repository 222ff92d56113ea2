package com.pribevia.haoying.main.bean

/**
 * A video de-duplication task for the server: the uploaded video and the chosen options.
 */
data class BackendDeWeightSubmitBean(
    val videoUrl: String,
    val dupMultiOptions: List<String>,
    val mirrorDup: Boolean,
    val randomTransDup: Boolean,
    val needMask: Int?,
    val captionStyle: String?,
    val dubId: Int?,
    val inPaintMask: InPaintMask?,
) {
    /**
     * The area to paint over (its corner points) and how: "remove", or "remove_only_ocr" to keep
     * the subtitles.
     */
    data class InPaintMask(
        val model: String,
        val points: List<FloatArray>,
    )
}
