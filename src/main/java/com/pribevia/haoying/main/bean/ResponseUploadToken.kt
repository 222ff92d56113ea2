/*
 * Serializable holder of four nullable strings, each defaulting to null so it can be built empty.
 */
package com.pribevia.haoying.main.bean

import java.io.Serializable

data class ResponseUploadToken  (
        var key: String?=null,
        var token: String?=null,
        var urlPre: String?=null,
        var prefix: String?=null
): Serializable
