package com.pribevia.haoying.common.provider.main

/**
 * The first three prices are non-null Ints with no defaults, so they must be supplied; the high-burning cutting
 * price per minute may be missing.
 */
data class AITaskPrice(
    val bizhiTaskPrice: Int,
    val novelTaskPrice: Int,
    val regenerateNovelTaskPrice: Int,
    val blurMixVideoPrice: Int? = null,
    val shortplayTaskCoinPrice: Int? = null
)
