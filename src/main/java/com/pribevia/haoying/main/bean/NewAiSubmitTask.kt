/*
 * Mutable task settings that default to 512 by 512, modelId 0, and empty description and userId.
 */
package com.pribevia.haoying.main.bean

data class NewAiSubmitTask(
	var width: Int = 512,
	var height:Int = 512,
	var style: String? = "",
	var description: String = "",
	var modelId:Int = 0,
	var userId:String = ""
)
