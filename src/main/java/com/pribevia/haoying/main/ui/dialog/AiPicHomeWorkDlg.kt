/*
 * Shows one picture full screen, loaded with Glide from picUrl, with two actions that return
 * control to the caller through editCallback and createSameCallback. Tapping the background view
 * llBg closes the dialog. The two action callbacks do not close the dialog themselves, so the
 * caller decides whether it stays open.
 */
package com.pribevia.haoying.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgAiPicHomeWorkBinding
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick

class AiPicHomeWorkDlg(val picUrl : String = "", val editCallback : ()-> Unit = {},val createSameCallback : ()-> Unit = {}) : BaseDialogFragment<MainDlgAiPicHomeWorkBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_dlg_ai_pic_home_work
    }

    // width, height, gravity
    override fun resize(size: IntArray) {
        // Both dimensions use MATCH_PARENT, so the dialog covers the whole window and the centre
        // gravity has little visible effect.
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.MATCH_PARENT
        size[2] = Gravity.CENTER
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its picture and callbacks: close instead of showing none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
    }

    override fun initView() {
        // The picture loads only while the fragment has a context, and it is tied to that
        // context's lifecycle.
        context?.let { Glide.with(it).load(picUrl).into(binding.ivPic) }
        binding.tvCreateSame.onClick {
            createSameCallback.invoke()
        }
        binding.tvEdit.onClick {
            editCallback.invoke()
        }
        binding.llBg.onClick {
            dismiss()
        }
    }

}
