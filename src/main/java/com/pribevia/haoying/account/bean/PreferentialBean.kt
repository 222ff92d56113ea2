package com.pribevia.haoying.account.bean

/**
 * redemptioncode/redempt's answer: the goods a preferential code offers and its discount.
 */
data class PreferentialBean(
    val uid: String = "",
    val code: String = "",
    val item_id: String = "",
    val item_title: String? = "",
    val item_price: String = "",
    val discount: String = "0"
)
