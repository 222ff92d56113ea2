/*
 * Pairs a taskId with a separate id in one Serializable value.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class AiTaskResult(val taskId:Int, val id:Int) : Serializable
