/*
 * Shows a bottom-sheet dialog where the user picks Alipay or WeChat Pay and starts a purchase
 * through PaymentViewModel. initData copies the fragment arguments into the view model, and
 * initView wires the clicks to the view model's curPaymentType. Tapping pay hands the shared
 * static payCallback to startPay and then closes the dialog. The dialog also closes whenever the
 * view model emits pageCloseEvent.
 */
package com.pribevia.haoying.pay.ui

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayDialogPaymentBinding
import com.pribevia.haoying.pay.vm.PaymentType
import com.pribevia.haoying.pay.vm.PaymentViewModel
import com.calvirix.architecture.extens.floatArg
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.stringArg
import com.calvirix.architecture.provider.ModuleProviderLazy
import kotlinx.coroutines.flow.collect

class VipPaymentDialog : BaseDialogFragment<PayDialogPaymentBinding>() {
    private val viewModel: PaymentViewModel by viewModels()

    private val webProvider by ModuleProviderLazy(WebProvider::class.java)

    private val productId: String? by stringArg()
    private val payType: String? by stringArg()
    private val price: Float? by floatArg()
    private val code: String? by stringArg()

    companion object {
        // This is shared by every instance. startPay receives whatever value it holds when pay is
        // tapped, so a caller must assign it first.
        internal var payCallback: ((PayResult) -> Unit)? = null
    }

    override fun getStyle(): Int {
        return R.style.pay_MSDialogStyle_bottomSheet
    }

    // width, height, gravity
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_dialog_payment
    }

    override fun initView() {
        binding.vm = viewModel
        // Alipay is forced only when a payType argument was passed and autorenewal is true.
        // Otherwise the view model's default choice stands.
        if (payType != null && viewModel.autorenewal.value == true) {
            viewModel.curPaymentType.value = PaymentType.AliPay
        }
        binding.clAliPay.onClick {
            viewModel.curPaymentType.value = PaymentType.AliPay
        }
        binding.clWeChatPay.onClick {
            viewModel.curPaymentType.value = PaymentType.WeChatPay
        }
        binding.btnPay.onClick {
            viewModel.startPay(payCallback)
            // The dialog closes right after the call without waiting for the outcome. The result
            // can only come back through payCallback.
            dismiss()
        }
        binding.tvPrivacyAgreement.onClick {
            webProvider.toWebPage("https://www.company.example/privicy.html", "隐私政策")
        }
        binding.tvTermsOfUse.onClick {
            webProvider.toWebPage("https://www.company.example/user_agreement.html", "用户协议")
        }
        binding.ivClose.onClick {
            dismiss()
        }
    }

    override fun initData() {
        // Arguments are pushed into the view model here, after initView, so startPay reads these
        // values.
        viewModel.productId.value = productId
        viewModel.price.value = price
        viewModel.code.value = code

        // Collection pauses while the view is not resumed and stops when the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.pageCloseEvent.collect {
                dismiss()
            }
        }
    }
}
