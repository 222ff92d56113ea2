/*
 * Turns a save-picture result code into a toast. Only code 1 counts as saved, and any other value,
 * including 0, reports failure.
 */
package com.pribevia.haoying.main.vm

import com.calvirix.common.tools.MyToast

internal object SavePicResultHandler : (Int) -> Unit {
    override fun invoke(code: Int) {
        if (code == 1) {
            MyToast.showToast("已经保存到相册")
        } else {
            MyToast.showToast("保存失败")
        }
    }
}
