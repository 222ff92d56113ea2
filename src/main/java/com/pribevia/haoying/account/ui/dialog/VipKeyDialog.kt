/*
 * Shows a key-exchange dialog bound to its own VipKeyViewModel. tvPost asks the model to post the
 * exchange and runs the call given to setListener from that callback, while tvCancel only closes
 * the dialog.
 */
package com.pribevia.haoying.account.ui.dialog

import com.pribevia.haoying.account.R
import com.pribevia.haoying.account.databinding.AccountDialogVipkeyBinding
import com.pribevia.haoying.account.vm.VipKeyViewModel
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.calvirix.architecture.extens.onClick

class VipKeyDialog : BaseDialogFragment<AccountDialogVipkeyBinding>() {
    override fun getLayoutId(): Int = R.layout.account_dialog_vipkey

    val viewModel = VipKeyViewModel()
    override fun initView() {
        // Re-created by the system without its listener: close instead of failing after the exchange.
        if (!::call.isInitialized) return dismissAllowingStateLoss()
        binding.model = viewModel
        binding.tvPost.onClick {
            viewModel.postExchange {
                call()
            }
        }
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    lateinit var call:() ->Unit
    override fun initData() {

    }
    /**
     * Must be called before the views are built, or initView dismisses the dialog at once.
     */
    fun setListener(call: () -> Unit) {
        this.call = call
    }
}
