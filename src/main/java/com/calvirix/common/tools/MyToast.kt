/*
 * Shows a short toast on the current top activity and does nothing when there is none.
 */
package com.calvirix.common.tools

import android.widget.Toast
import com.calvirix.architecture.tools.ActivityStack

object MyToast {

    @JvmStatic
    fun showToast(msg: String) {
        ActivityStack.getTopActivity()?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
