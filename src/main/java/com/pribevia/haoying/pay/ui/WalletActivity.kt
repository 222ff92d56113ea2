/*
 * Shows a wallet screen that loads wallet info through WalletViewModel and shrinks the two amount
 * text views so long amounts fit. Both views scale from one base size taken from tvFreeCount. The
 * title bar's right button opens BillActivity and its left button closes the screen. The pay
 * button calls the registered CoinPayProvider, then reloads the wallet info so the amounts and
 * their sizes are refreshed.
 */
package com.pribevia.haoying.pay.ui

import android.util.TypedValue
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.pay.CoinPayProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayActivityWalletBinding
import com.pribevia.haoying.pay.vm.WalletViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ProviderManager
import kotlinx.coroutines.launch

class WalletActivity : BaseActivity<PayActivityWalletBinding>() {

    private val viewModel = WalletViewModel()

    /**
     * Lazy, so it is first read inside the first wallet callback, before either view has been
     * resized; it holds the layout's size in pixels.
     */
    private val baseTextSize by lazy { binding.tvFreeCount.textSize }

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_wallet
    }

    override fun initData() {
        initAccountInfo()
    }


    fun initAccountInfo() {
        // Views are touched only through launchWhenCreated, so the update waits until the
        // lifecycle is at least CREATED.
        viewModel.getWalletInfo { data ->
            lifecycleScope.launchWhenCreated {
                // Shrink the text so amounts longer than three characters still fit
                val size = baseTextSize
                // A null amount keeps the current size; one of three characters or fewer gets the
                // base size back.
                data.amount3_free?.length?.let {
                    if (it > 3) {
                        // Scales by 3 over the length, e.g. length 6 gives 0.5 (half size) and
                        // length 4 gives 0.75.
                        val ratio = 3f / it
                        binding.tvFreeCount.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, size * ratio
                        )
                    } else {
                        binding.tvFreeCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    }
                }

                // Same rule for tvCount, also scaled from tvFreeCount's base size.
                data.amount3_pay?.length?.let {
                    if (it > 3) {
                        val ratio = 3f / it
                        binding.tvCount.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX, size * ratio
                        )
                    } else {
                        binding.tvCount.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                    }
                }
            }
        }

    }


    override fun initView() {
        val titleBarInfo = TitleBarInfo("\u6211\u7684\u94b1\u5305")
        titleBarInfo.rightButtonText.value = "\u8d26\u5355"
        titleBarInfo.showRightTextButton.value = (true)
        binding.model = viewModel
        binding.titleBar.info = (titleBarInfo)
        binding.titleBar.headerButtonRight.onClick {
            toActivity(BillActivity::class.java)
        }

        binding.titleBar.headerButtonLeft.onClick {
            finish()
        }

        binding.btnPay.onClick {
            lifecycleScope.launch {
                val pay = ProviderManager.getProvider<CoinPayProvider>()
                // If no provider is registered, the safe call skips the payment, but the wallet
                // info is still reloaded.
                pay?.payByCoin(null)
                initAccountInfo()
            }
        }
    }
}
