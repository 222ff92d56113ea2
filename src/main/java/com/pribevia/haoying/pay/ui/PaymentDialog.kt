/*
 * Shows a bottom-sheet dialog where the user picks a payment type, and lets a coroutine suspend
 * until the dialog gives an answer. startAndWait shows the dialog and stores the caller's
 * continuation in a companion field shared by all instances. Tapping one of the two payment rows
 * writes that type into the view model. The pay button resumes the caller with the view model's
 * current type, while destruction for any other reason resumes it with null. A page-close event
 * from the view model also dismisses the dialog.
 */
package com.pribevia.haoying.pay.ui

import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayDialogPaymentBinding
import com.pribevia.haoying.pay.vm.PaymentType
import com.pribevia.haoying.pay.vm.PaymentViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaymentDialog : BaseDialogFragment<PayDialogPaymentBinding>() {
    private val viewModel: PaymentViewModel by viewModels()
    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)

    companion object {
        // Cleared right after it is resumed, so each stored continuation is resumed at most once.
        private var continuation: Continuation<PaymentType?>? = null

        suspend fun startAndWait(activity: FragmentActivity?): PaymentType? = suspendCoroutine {
            // With no activity, no dialog is shown and the caller gets null straight away.
            if (activity == null) {
                it.resume(null)
                return@suspendCoroutine
            }
            PaymentDialog().show(activity.supportFragmentManager, "PaymentDialog")
            PaymentDialog.continuation = it
        }
    }

    override fun getStyle() = com.pribevia.haoying.common.R.style.MSDialogStyle_bottomSheet

    /**
     * Fills the screen width, wraps the content height and sits at the bottom, written into the
     * base class's three-slot size array.
     */
    override fun resize(size: IntArray) {
        size[0] = WindowManager.LayoutParams.MATCH_PARENT
        size[1] = WindowManager.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int = R.layout.pay_dialog_payment

    override fun initView() {
        binding.vm = viewModel
        binding.clAliPay.onClick {
            viewModel.curPaymentType.value = PaymentType.AliPay
        }
        binding.clWeChatPay.onClick {
            viewModel.curPaymentType.value = PaymentType.WeChatPay
        }

        binding.tvPrivacyAgreement.onClick {
            webProvider.toWebPage("https://www.vendor.example/privicy.html", "隐私政策")
        }
        binding.tvTermsOfUse.onClick {
            webProvider.toWebPage("https://www.vendor.example/user_agreement.html", "用户协议")
        }
        binding.ivClose.onClick {
            dismiss()
        }
        binding.btnPay.onClick {
            // Resuming before dismiss clears the continuation, so the null passed by onDestroy
            // later has nothing to resume and cannot replace the chosen type.
            dispatchContinuation(viewModel.curPaymentType.value)
            dismiss()
        }
    }

    override fun initData() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.pageCloseEvent.collect {
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reached after the close button, a page-close event or any other dismissal without
        // paying, so the waiting caller gets null instead of staying suspended.
        dispatchContinuation(null)
    }

    // Resumes the pending startAndWait caller once, with the chosen type or null
    private fun dispatchContinuation(paymentType: PaymentType?) {
        synchronized(CoinRechargeDialog::class.java) {
            continuation?.resume(paymentType)
            continuation = null
        }
    }
}
