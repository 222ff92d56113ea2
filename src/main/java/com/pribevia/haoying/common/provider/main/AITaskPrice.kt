package com.pribevia.haoying.common.provider.main

/**
 * All three prices are non-null Ints with no defaults, so every field must be supplied.
 */
data class AITaskPrice(
    val bizhiTaskPrice: Int,
    val novelTaskPrice: Int,
    val regenerateNovelTaskPrice: Int,
    val shortplayTaskCoinPrice: Int? = null
)
