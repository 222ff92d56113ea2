/*
 * Shows a small sheet anchored to the bottom of the window with two shortcuts. The picture entry
 * starts AIMakePicActivity and the novel entry starts AINovelInputActivity. Each shortcut closes
 * the sheet right after launching, so returning from the activity does not show the sheet again.
 */
package com.pribevia.haoying.main.ui.dialog

import android.view.Gravity
import android.view.WindowManager
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgAiCenterFuncBinding
import com.pribevia.haoying.main.ui.activity.AIMakePicActivity
import com.pribevia.haoying.main.ui.activity.AINovelInputActivity
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity

class AICenterFuncDlg : BaseDialogFragment<MainDlgAiCenterFuncBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_dlg_ai_center_func
    }

    /**
     * Slot 0 is the width, slot 1 the height and slot 2 the gravity; wrap-content on both lets the
     * layout decide the size.
     */
    override fun resize(size: IntArray) {
        size[0] = WindowManager.LayoutParams.WRAP_CONTENT
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun initData() {

    }

    override fun initView() {
        binding.tvAiPic.onClick {
            toActivity(AIMakePicActivity::class.java)
            // Dismissed after the launch so the dialog does not stay behind the new activity.
            dismiss()
        }
        binding.tvAiNovel.onClick {
            toActivity(AINovelInputActivity::class.java)
            dismiss()
        }
    }
}
