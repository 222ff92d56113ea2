/*
 * Holds the AI task prices as integers; the nullable fields may be missing, so readers must handle
 * null.
 */
package com.calvirix.common.provider.main

/**
 * Every field is a constructor val, so equality and copy cover all prices.
 */
data class AITaskPrice(
  val bizhiTaskPrice: Int,
  val novelTaskPrice: Int,
  val mjNovelTaskCoinPrice: Int?,
  val regenerateNovelTaskPrice: Int,
  val decompressVideoTaskCoinPrice: Int,
  val digitalVideoPricePerSecond: Int,
  val digitalFreeSecondPerUser: Int,
  val digitalLimitRemainCoin: Int,
  val txt2AniPrice: Int,
  val perDialogMsgPrice: Int,
  val midjourneyPrice: Int,
  val niantuTaskCoinPrice: Int,
  val ghostCutTaskCoinPrice: Int?,
  val shortplayTaskCoinPrice: Int?,
  val videoAssistantPrice: Int?,
  val blurMixVideoPrice: Int?,
  val imgToVideoPrice: Int?,
)
