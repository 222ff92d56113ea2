package com.calvirix.common.tools

import android.util.Base64

object SecurityUtil {

    /**
     * Decodes base64 text (e.g. audio data from the speech service) into its bytes.
     */
    fun base64Decode(str: String): ByteArray = Base64.decode(str, Base64.DEFAULT)
}
