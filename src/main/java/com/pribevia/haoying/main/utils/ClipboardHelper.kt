/*
 * Copies text to the system clipboard as plain text labelled "text". It does nothing when the
 * context is null or no clipboard manager is returned.
 */
package com.pribevia.haoying.main.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文字到系统剪贴板；context 为空时不做任何事
 */
class ClipboardHelper(private val context: Context?) {

    fun copyText(text: String) {
        val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
