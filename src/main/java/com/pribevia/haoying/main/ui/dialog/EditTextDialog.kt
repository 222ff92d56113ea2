package com.pribevia.haoying.main.ui.dialog

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogEditTextBinding
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick

/**
 * Title and both button texts are lateinit. setTitle, setLeftClick and setRightClick must all run
 * before the view is built, or initView throws; one re-created by the system without them closes
 * instead.
 */
class EditTextDialog: BaseDialogFragment<MainDialogEditTextBinding>() {

    private lateinit var title: String
    private lateinit var leftStr: String
    private var leftClick: (()->Unit)? = null
    private lateinit var rightStr: String
    private var rightClick: (()->Unit)?=null

    private val contentLiveData = MutableLiveData<String>()
    fun getContent(): String? = contentLiveData.value
    fun setContent(content: String) {
        contentLiveData.value = content
    }

    private val hintLiveData = MutableLiveData<String>()
    fun getHint(): String? = hintLiveData.value
    fun setHint(hint: String) {
        hintLiveData.value = hint
    }

    override fun getLayoutId() = R.layout.main_dialog_edit_text

    override fun resize(size: IntArray) {
        size[0] = 270.dp
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun initData() {
    }

    override fun initView() {
        // Re-created by the system without its texts and actions: close instead of losing the entry.
        if (rightClick == null) return dismissAllowingStateLoss()
        binding.setTitleStr(title)
        binding.setDialog(this)
        binding.setLeftBtnStr(leftStr)
        binding.setRightBtnStr(rightStr)

        binding.tvLeftBtn.onClick { leftClick?.invoke() }
        binding.tvRightBtn.onClick { rightClick?.invoke() }
    }

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Each left tap runs call first and then dismisses the dialog. If call throws, the dialog
     * stays open.
     */
    fun setLeftClick(text: String, call: ()->Unit) {
        leftStr = text
        leftClick = {
            call()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Works like setLeftClick: call runs first, then the dialog dismisses.
     */
    fun setRightClick(text: String, call: ()->Unit) {
        rightStr = text
        rightClick = {
            call()
            dismissAllowingStateLoss()
        }
    }

}
