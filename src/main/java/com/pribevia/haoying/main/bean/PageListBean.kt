/*
 * Wraps one page of T items with totalCount and pageNum, and list may be null.
 */
package com.pribevia.haoying.main.bean

import java.util.ArrayList

data class PageListBean<T>(
	var list: ArrayList<T>?,
	var totalCount:Int,
	var pageNum:Int
)
