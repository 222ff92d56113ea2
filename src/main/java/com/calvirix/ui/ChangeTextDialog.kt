/*
 * A dialog that fills an EditText under a title, limits its length and line mode, and on confirm
 * passes the text to onResult; cancel closes without calling it. getInstance writes the fields
 * straight onto the instance rather than into arguments, so they exist only in that object.
 */
package com.calvirix.ui

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick

/**
 * Edits a text of at most maxLength characters; confirming hands the new text to onResult.
 */
class ChangeTextDialog : DialogFragment() {
    private var title = ""
    private var content = ""
    private var maxLength = 0
    private var singleLine = false
    private var onResult: ((String) -> Unit)? = null

    companion object {
        fun getInstance(title: String, content: String, maxLength: Int, singleLine: Boolean, onResult: (String) -> Unit) =
            ChangeTextDialog().apply {
                this.title = title
                this.content = content
                this.maxLength = maxLength
                this.singleLine = singleLine
                this.onResult = onResult
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MSDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ui_dialog_change_text, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its text and callback: close instead of editing nothing.
        if (onResult == null) return dismissAllowingStateLoss()
        view.findViewById<TextView>(R.id.tvTitle).text = title
        val etContent = view.findViewById<EditText>(R.id.etContent)
        // The filter applies to setText as well, so a maxLength of 0 accepts no text at all.
        etContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        etContent.isSingleLine = singleLine
        // Set after the filter, so a prefill longer than maxLength is shown cut to it.
        etContent.setText(content)
        view.findViewById<View>(R.id.tvCancel).onClick { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.tvConfirm).onClick {
            // The callback runs before the dismiss, and an empty field is passed as an empty
            // string.
            onResult?.invoke(etContent.text.toString())
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Width fixed at 300.dp and height wrapping content; this is applied in onStart, once the
        // dialog's window is in place.
        dialog?.window?.setLayout(300.dp, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
