package com.pribevia.haoying.main.ui.dialog

import android.view.ViewGroup
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogConfirmBinding
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick

/**
 * Title, content and both button texts are lateinit and must be set before the view is created, or
 * initView throws; one re-created by the system without them and its actions closes instead.
 */
class ConfirmDialog : BaseDialogFragment<MainDialogConfirmBinding>() {


    override fun getLayoutId(): Int =
        R.layout.main_dialog_confirm
    private lateinit var title: String
    private lateinit var content: String
    private lateinit var leftStr: String
    private lateinit var rightStr: String
    /**
     * Null until a setter runs, and a tap then does nothing and leaves the dialog open.
     */
    private var leftClick: (() -> Unit)? = null
    private var rightClick: (() -> Unit)? = null

    override fun initData() {
    }

    override fun resize(size: IntArray) {
        // Fixed width of 270 dp; height follows content.
        size[0] = 270.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initView() {
        // Re-created by the system without its texts and actions: close instead of showing none.
        if (rightClick == null) return dismissAllowingStateLoss()
        binding.run {
            titleStr = title
            contentStr = content
            leftBtnStr = leftStr
            rightBtnStr = rightStr
            tvLeftBtn.onClick {
                leftClick?.invoke()
            }
            tvRightBtn.onClick {
                rightClick?.invoke()
            }
        }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setContent(content: String) {
        this.content = content
    }

    fun setLeftClick(text: String, call: () -> Unit) {
        leftStr = text
        // The caller's action runs first, then the dialog closes; dismissAllowingStateLoss still
        // closes it after the host has saved its state.
        leftClick = {
            call.invoke()
            dismissAllowingStateLoss()
        }
    }

    fun setRightClick(text: String, call: () -> Unit) {
        rightStr = text
        rightClick = {
            call.invoke()
            dismissAllowingStateLoss()
        }
    }
}
