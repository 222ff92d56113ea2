/*
 * Shows a bottom-sheet coin recharge dialog and lets a suspending caller wait for whether a
 * recharge succeeded. showAndWait shows the dialog and parks the caller's continuation in a
 * companion field shared by every instance. Closing, cancelling or finishing a payment all resume
 * it through dispatchContinuation, which then clears it. The view model holds the product list and
 * the selected product. The pay button hands the selected product to a CoinPayProvider taken from
 * ProviderManager.
 */
package com.pribevia.haoying.pay.ui

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.pay.CoinPayProvider
import com.pribevia.haoying.common.provider.pay.CoinProductListBean
import com.pribevia.haoying.common.provider.pay.PayResult
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.pay.R
import com.pribevia.haoying.pay.databinding.PayDialogCoinRechargeBinding
import com.pribevia.haoying.pay.databinding.PayItemCoinProductBinding
import com.pribevia.haoying.pay.vm.CoinRechargeViewModel
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.calvirix.architecture.extens.bindList
import com.calvirix.architecture.extens.dp
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ProviderManager
import com.calvirix.architecture.tools.ActivityStack
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CoinRechargeDialog : BaseDialogFragment<PayDialogCoinRechargeBinding>() {

    companion object {
        private var continuation: Continuation<Boolean>? = null

        suspend fun showAndWait(activity: Activity?): Boolean {
            return suspendCoroutine {
                val dialogFragment = CoinRechargeDialog()
                // With no top activity the caller is resumed with false at once and no dialog is
                // shown, even when an activity was passed in.
                val curActivity =
                    ActivityStack.topActivity ?: run {
                        it.resume(false)
                        return@suspendCoroutine
                    }
                // A passed activity's fragment manager wins; otherwise the top activity's manager
                // is used.
                val supportFragmentManager = if (activity != null) {
                    (activity as FragmentActivity).supportFragmentManager
                } else {
                    curActivity.supportFragmentManager
                }
                // Removes a dialog already shown under the same tag, so only one stays on screen.
                supportFragmentManager.findFragmentByTag("CoinPayDialog")?.also {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                dialogFragment.arguments = Bundle()
                dialogFragment.show(supportFragmentManager, "CoinPayDialog")
                // Only one caller waits at a time: an earlier waiter is resumed with false before
                // this caller's continuation replaces it, under the same lock dispatchContinuation
                // uses.
                synchronized(CoinRechargeDialog::class.java) {
                    continuation?.resume(false)
                    continuation = it
                }
            }
        }
    }

    private val viewModel: CoinRechargeViewModel by viewModels()

    override fun getStyle(): Int {
        return R.style.pay_MSDialogStyle_bottomSheet
    }

    /**
     * Fills the width, wraps the height and anchors the dialog to the bottom.
     */
    override fun resize(size: IntArray) {
        size[0] = ViewGroup.LayoutParams.MATCH_PARENT
        size[1] = ViewGroup.LayoutParams.WRAP_CONTENT
        size[2] = Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_dialog_coin_recharge
    }

    override fun initView() {
        binding.vm = viewModel

        binding.btnPay.onClick {
            // With no product selected, the click does nothing.
            val product = viewModel.curProduct.value ?: return@onClick
            lifecycleScope.launch {
                // Under the ProviderManager lock, a cached provider is used first. Otherwise the
                // registered class is instantiated, cached and initialised with the application
                // context. Any failure yields null, which ends in the NullPointerException below.
                val provider = synchronized(ProviderManager) {
                    ProviderManager.providers[CoinPayProvider::class.java] as? CoinPayProvider
                        ?: ProviderManager.providerClassMap[CoinPayProvider::class.java]?.let { providerClass ->
                            try {
                                (providerClass.newInstance() as CoinPayProvider).also {
                                    ProviderManager.providers[CoinPayProvider::class.java] = it
                                    it.init(ProviderManager.getSafeApplication().applicationContext)
                                }
                            } catch (e: InstantiationException) {
                                e.printStackTrace()
                                null
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                null
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null
                            }
                        }
                } ?: throw NullPointerException("not found provider impl : " + CoinPayProvider::class.java.simpleName + " , please check @Provider")
                val payResult = provider.coinRecharge(requireActivity(), product)
                // Any result other than PayResult.Success resumes the caller with false.
                dispatchContinuation(payResult is PayResult.Success<*>)
                dismissAllowingStateLoss()
            }
        }
        binding.ivClose.onClick {
            dispatchContinuation(false)
            dismiss()
        }
        binding.llRule.onClick {
            showRule()
        }
        binding.rvCoinProduct.adapter = object : BaseQuickAdapter<CoinProductListBean, BaseDataBindingHolder<PayItemCoinProductBinding>>(R.layout.pay_item_coin_product, viewModel.productList) {
            init {
                bindList(this, viewModel.productList)
            }

            override fun convert(holder: BaseDataBindingHolder<PayItemCoinProductBinding>, item: CoinProductListBean) {
                holder.dataBinding?.run {
                    vm = viewModel
                    setItem(item)
                    lifecycleOwner = this@CoinRechargeDialog
                    // Tapping a card sets curProduct, the value the pay button reads.
                    root.onClick {
                        viewModel.curProduct.value = item
                    }
                    //每行两个
                    root.layoutParams.width = (ScreenUtils.getScreenWidth() - 16.dp) / 2
                }
            }
        }
    }

    private fun showRule() {
        // Uses the top activity's fragment manager and shows nothing if there is none.
        val activity = ActivityStack.topActivity ?: return
        RuleDialog().show(activity.supportFragmentManager, "RuleDialog")
    }

    override fun initData() {
        // Starts loading the products shown in the list.
        viewModel.getProductList()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Back press or an outside tap resumes the waiting caller with false.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dispatchContinuation(false)
    }

    /**
     * Resuming and then nulling inside the lock means a later call, such as cancel after a
     * payment, finds null and does nothing. This matters because resuming a Continuation twice
     * throws IllegalStateException.
     */
    private fun dispatchContinuation(result: Boolean) {
        synchronized(CoinRechargeDialog::class.java) {
            continuation?.resume(result)
            continuation = null
        }
    }

}
