/*
 * Shows short toasts on the current top activity, silently skipping when none exists.
 */
package com.pribevia.haoying.common.tools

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
