/*
 * Tip dialog that shows a title, content text and one labelled button, and either close button
 * dismisses it. Callers chain the setters, then call show, which adds the dialog with bottom slide
 * animations. The stored text is copied into the views only in initView, so the setters must run
 * before the dialog is shown.
 */
package com.pribevia.haoying.common.ui

import androidx.fragment.app.FragmentManager
import com.pribevia.haoying.common.R
import com.pribevia.haoying.common.databinding.CommonTipDialogBinding
import com.calvirix.architecture.extens.onClick

class CommonTipDialog : BaseDialogFragment<CommonTipDialogBinding>() {

    /**
     * These start empty, so any field left unset shows blank text.
     */
    private var title = ""
    private var content = ""
    private var buttonText = ""

    override fun getLayoutId(): Int {
        return R.layout.common_tip_dialog
    }

    override fun initView() {
        binding.btnClose.onClick {
            dismiss()
        }
        binding.btnClose2.onClick {
            dismiss()
        }

        binding.tvTitle.text = title
        binding.ruleContent.text = content
        binding.btnClose2.text = buttonText
    }

    fun setTitle(title: String): CommonTipDialog {
        this.title = title
        return this
    }

    fun setContent(content: String): CommonTipDialog {
        this.content = content
        return this
    }

    fun setButtonText(text: String): CommonTipDialog {
        buttonText = text
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        // The class's simple name serves as the fragment tag.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.common_anim_translate_bottom_in,
                R.anim.common_anim_translate_bottom_out
            )
            .add(this, this::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    override fun initData() {
    }
}
