/*
 * Edits a caption style: font size, bold, italic and underline. Confirm hands the edited copy to the listener;
 * cancel leaves the style as it was.
 */
package com.calvirix.caption_property

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import com.calvirix.architecture.extens.onClick

/**
 * Has to be made through getInstance, because property and listener are set only there.
 */
class CaptionPropertyDialog : DialogFragment() {
    interface OnCaptionStyleChangeListener {
        fun onCaptionStyleChanged(style: CaptionStyle)
    }

    /**
     * Not saved in the instance state, so it is lost when the system re-creates the dialog.
     */
    private lateinit var property: CaptionProperty
    private var listener: OnCaptionStyleChangeListener? = null

    companion object {
        /**
         * Keeps a reference to property itself; the edits are made on a copy of its style.
         */
        fun getInstance(property: CaptionProperty, listener: OnCaptionStyleChangeListener) =
            CaptionPropertyDialog().apply {
                this.property = property
                this.listener = listener
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_TITLE drops the title bar, and MSDialogStyle sets the window theme.
        setStyle(STYLE_NO_TITLE, R.style.MSDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.caption_property_dlg, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (!::property.isInitialized) {
            // Re-created by the system without its property and listener: close instead of editing nothing.
            dismissAllowingStateLoss()
            return
        }
        val style = property.style
        // setProgress clamps to the bar's range, so a size outside it is shown, and then
        // confirmed, as the nearest end.
        val size = view.findViewById<SeekBar>(R.id.captionSize).apply { progress = style.size }
        val bold = view.findViewById<CheckBox>(R.id.captionBold).apply { isChecked = style.isBold }
        val italic = view.findViewById<CheckBox>(R.id.captionItalic).apply { isChecked = style.isItalic }
        val underline = view.findViewById<CheckBox>(R.id.captionUnderline).apply { isChecked = style.isUnderline }
        // Cancel only closes, because the controls never write back into the style.
        view.findViewById<View>(R.id.captionCancel).onClick { dismissAllowingStateLoss() }
        view.findViewById<View>(R.id.captionConfirm).onClick {
            // The listener gets a new style that keeps color and alpha from the old one;
            // property.style itself is left unmodified.
            listener?.onCaptionStyleChanged(
                style.copy(size = size.progress, isBold = bold.isChecked, isItalic = italic.isChecked, isUnderline = underline.isChecked)
            )
            // The state-loss variant avoids the exception that dismiss throws when the click lands
            // after the state was saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog is shown, hence onStart; it is pinned to the
        // bottom at full width.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }
}
