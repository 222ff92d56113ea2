/*
 * Shows a fixed usage guide: a title, a numbered message and one button.
 */
package com.calvirix.original_assistant.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * How the original assistant is used.
 */
class GuideDialog : DialogFragment() {
    /**
     * Building it here lets the fragment rebuild the same dialog after a configuration change; the
     * null listener leaves only the default dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle("使用说明")
        .setMessage("1. 导入一个视频\n2. 选择原创方案，或在专家选项中组合处理方式\n3. 点击合成，生成新的视频")
        .setPositiveButton("知道了", null)
        .create()
}
