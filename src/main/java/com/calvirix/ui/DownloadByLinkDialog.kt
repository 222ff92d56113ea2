/*
 * A dialog with a single link field. Confirm calls onUrl with the field's trimmed text and then
 * closes, while cancel just closes. getInstance sets the callback on the instance itself rather
 * than in arguments.
 */
package com.calvirix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick

/**
 * Asks for a video link; confirming hands the trimmed link to onUrl.
 */
class DownloadByLinkDialog : DialogFragment() {
    private var onUrl: ((String) -> Unit)? = null

    companion object {
        fun getInstance(onUrl: (String) -> Unit) = DownloadByLinkDialog().apply { this.onUrl = onUrl }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MSDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ui_dialog_download_by_link, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its callback: close instead of dropping the link.
        if (onUrl == null) return dismissAllowingStateLoss()
        val etLink = view.findViewById<EditText>(R.id.etLink)
        view.findViewById<View>(R.id.tvCancel).onClick { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tvConfirm).onClick {
            // Trimming turns "  abc  " into "abc"; a blank field still calls onUrl, with an empty
            // string.
            onUrl?.invoke(etLink.text.toString().trim())
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Fixed 300.dp width with the height following the content, as ChangeTextDialog does.
        dialog?.window?.setLayout(300.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
