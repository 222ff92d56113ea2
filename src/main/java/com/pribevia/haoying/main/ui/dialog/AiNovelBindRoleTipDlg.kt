/*
 * Shows a tip image in a dialog 80% of the app screen wide, and reports its closing through
 * dismissCallback.
 */
package com.pribevia.haoying.main.ui.dialog

import android.content.DialogInterface
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgAiNovelBindRoleTipBinding
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide

class AiNovelBindRoleTipDlg(
    val dismissCallback: () -> Unit = {},
    ) : BaseDialogFragment<MainDlgAiNovelBindRoleTipBinding>() {

    override fun getLayoutId() = R.layout.main_dlg_ai_novel_bind_role_tip

    override fun resize(size: IntArray) {
        // Width is 80% of the app screen width, so 1080 px gives 864 px; -2 equals Android's
        // WRAP_CONTENT value.
        size[0] = (ScreenUtils.getAppScreenWidth() * 0.8f).toInt()
        size[1] = -2
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base handling, whichever way the dialog was closed.
        dismissCallback()
    }

    override fun initData() {
    }

    override fun initView() {
        Glide.with(this)
            .load(R.drawable.main_novel_bind_role_tip)
            .into(binding.ivPic)
    }
}
