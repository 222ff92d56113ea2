/*
 * Offers a redeem-code exchange bound to a CDKeyViewModel: the post button calls postExchange with
 * a callback that runs the listener set through setListener, and the close button dismisses.
 */
package com.pribevia.haoying.main.ui.dialog

import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainDialogCdkeyBinding
import com.pribevia.haoying.main.vm.CDKeyViewModel
import com.calvirix.architecture.extens.onClick

class CDKeyDialog : BaseDialogFragment<MainDialogCdkeyBinding>() {

    override fun getLayoutId() = R.layout.main_dialog_cdkey
    val viewModel = CDKeyViewModel()
    /**
     * Lateinit: setListener must be called before that callback runs, or reading call throws.
     */
    lateinit var call: () -> Unit

    override fun initData() {
    }

    override fun initView() {
        binding.model = viewModel
        binding.tvPost.onClick {
            viewModel.postExchange {
                call()
            }

        }
        binding.imCLose.onClick {
            dismiss()
        }
    }

    fun setListener(call: () -> Unit) {
        this.call = call
    }
}
