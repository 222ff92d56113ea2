/*
 * Shows a dialog pinned to the bottom of the screen that lists twelve report reasons in a grid and
 * lets the user tap one. Confirm runs confirmCallback, queues a success toast and dismisses. Close
 * only dismisses. Every dismissal runs dismissCallback, so a confirm triggers both callbacks,
 * confirm first. confirmCallback takes no arguments, so the chosen reason never leaves the
 * adapter.
 */
package com.pribevia.haoying.main.ui.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.WindowManager
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDlgReportBinding
import com.pribevia.haoying.main.ui.dialog.magic_tag.ReportTypeAdapter
import com.calvirix.architecture.extens.onClick
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseDialogFragment

internal class ReportDlg(
    val confirmCallback: () -> Unit,
    val dismissCallback: () -> Unit
) : BaseDialogFragment<MainDlgReportBinding>() {

    override fun initView() {
    }

    override fun initData() {
        val list = ObservableArrayList<String>()
        list.add("涉黄信息")
        list.add("有害信息")
        list.add("网络暴力")
        list.add("人身攻击")
        list.add("违法信息")
        list.add("营销广告")
        list.add("侵犯个人权益")
        list.add("不良价值导向")
        list.add("涉及未成年人")
        list.add("不具审美价值")
        list.add("画面内容不适")
        list.add("画面质量不佳")
        val adapter = ReportTypeAdapter(list)
        // A tap stores the tapped position as the adapter's selected index, then rebinds every
        // cell so each can reflect the new index.
        adapter.setOnItemClickListener { viewAdapter, view, pos ->
            adapter.selectTypeIndex = pos
            adapter.notifyDataSetChanged()
        }
        binding.rvType.adapter = adapter
        // With three columns, the twelve labels fill four rows.
        binding.rvType.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.tvConfirm.onClick {
            confirmCallback.invoke()
            // The toast is queued on the button to show 200 ms later, and dismiss is called right
            // after it is queued.
            binding.tvConfirm.postDelayed({
                MyToast.showToast("举报成功")
            }, 200)
            this.dismiss()
        }
        binding.ivClose.onClick {
            this.dismiss()
        }
    }

    /**
     * This runs on every dismissal, whether from the confirm button or the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback.invoke()
    }

    override fun getLayoutId(): Int {
        return R.layout.main_dlg_report
    }

    /**
     * The array slots are width, height and gravity. Here the dialog is full width, as tall as its
     * content, and anchored at the bottom.
     */
    override fun resize(size: IntArray) {
        size[0] = WindowManager.LayoutParams.MATCH_PARENT
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }
}
