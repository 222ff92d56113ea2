/*
 * Wraps a mutable id in a Serializable object.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class RemoveSegmentRoleBean(var id:Int):Serializable
