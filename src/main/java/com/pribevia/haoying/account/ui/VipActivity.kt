/*
 * Displays the membership purchase screen, with a horizontal list of plans backed by VipViewModel,
 * a rights image, a pay button and a rotating ticker of income messages. Views read the view model
 * through data binding. User actions write into its LiveData (selectItem, selectVipLevel) or call
 * its loaders, and observers push the results back into the views. Once income messages arrive, a
 * coroutine swaps the ticker every two seconds until finish cancels it. A non-member who leaves
 * the screen may first see a one-time retention offer.
 */
package com.pribevia.haoying.account.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevia.haoying.account.adapter.VipAdapter
import com.pribevia.haoying.account.databinding.AccountActivityVipBinding
import com.pribevia.haoying.account.ui.dialog.VipExitDialog
import com.pribevia.haoying.account.ui.dialog.VipKeyDialog
import com.pribevia.haoying.account.vm.VipViewModel
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.stats.HomeStatsExt
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.CommonTipDialog
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.useStatusBarHeight
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class VipActivity : BaseActivity<AccountActivityVipBinding>() {

    /**
     * Built in initData over the view model's vipBeans list, so the adapter and the view model
     * share the same plan data; null until then.
     */
    var vipAdapter: VipAdapter? = null
    private val vipViewModel: VipViewModel by viewModels()
    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)
    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    /**
     * Handle for the ticker loop, kept so finish can cancel it.
     */
    private var incomeJob: Job? = null
    /**
     * Set once the retention dialog has been shown, so that a second back press closes the screen
     * instead of offering again.
     */
    private var hasShowDlg = false

    override fun getLayoutId(): Int {
        return com.pribevia.haoying.account.R.layout.account_activity_vip
    }

    override fun initView() {
        // Without stored login info, the screen hands off to the login page and returns early, so
        // none of the setup below runs.
        if (CommonKVOwner.userLoginInfo == null) {
            accountProvider.toLoginPage(null)
            finish()
            return
        }
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        binding.vStatusBarSpace.useStatusBarHeight()
        Stats.create(HomeStats::class.java).vipEnterClick()

        vipViewModel.getTagData()
        for (bean in vipViewModel.vipTagBeans) {
        }
        vipViewModel.getVipRightPic()
        // Each rights image URL emitted by the view model is loaded into the rights view.
        vipViewModel.powerImg.observe(this) {
            Glide.with(this).load(it)
                .into(binding.ivRights)
        }
    }

    override fun initData() {
        attachBaseVMEvent(vipViewModel)
        binding.model = vipViewModel
        binding.lifecycleOwner = this
        vipAdapter = VipAdapter(vipViewModel.vipBeans)
        vipAdapter?.vipViewModel = vipViewModel
        binding.rvVip.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvVip.adapter = vipAdapter
        // Stores the tapped plan as the selection and redraws every row, so both the old and the
        // new selected state update.
        vipAdapter?.setOnItemClickListener { adapter, view, position ->
            vipViewModel.selectItem.value = vipAdapter?.data?.get(position)
            adapter.notifyDataSetChanged()
        }
        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.tvPay.setOnClickListener {
            Stats.create(HomeStatsExt::class.java).buyVip()
            vipViewModel.pay()
        }

        binding.tvUser.setOnClickListener {
            webProvider.toWebPage("https://www.vip-app.example/member_agreement.html", "会员协议")
        }

        // Whenever the chosen membership level changes, the plan list is reloaded for that level.
        vipViewModel.selectVipLevel.observe(this) {
            vipViewModel.getVipItem()
        }

        binding.autoRenewTip.onClick {
            CommonTipDialog()
                .setTitle("连续包月订阅服务须知")
                .setContent(getString(com.pribevia.haoying.account.R.string.account_autorenew_tip))
                .setButtonText("知道了")
                .show(supportFragmentManager)
        }

        binding.tvPreferential.onClick {
            lifecycleScope.launchWhenCreated {
                VipKeyDialog().apply {
                    // After the key dialog reports back, member info is refreshed.
                    setListener {
                        vipViewModel.refreshInfo()
                    }
                }
                    .show(supportFragmentManager, "vipKeyDialog")
            }
        }

        vipViewModel.getIncomeInfo()

        // Hides the ticker when there are no messages; a non-empty list starts the rotation loop.
        vipViewModel.incomeList.observe(this) { list ->
            binding.messageContainer.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            if (list.isNotEmpty()) {
                startIncomeJob()
            }
        }
    }

    private fun startIncomeJob() {
        // The loop runs until the scope or the job is cancelled. The 2000 ms wait between swaps is
        // longer than the two 500 ms animations together.
        incomeJob = lifecycleScope.launchWhenCreated {
            while (true) {
                switchMessages()
                delay(2000)
            }
        }
    }

    private fun switchMessages() {
        // The next index wraps around the list. With currentMessageIndex 2 and 3 messages, (2 + 1)
        // % 3 gives 0. If the list is null, the divisor falls back to 1, so the index is 0 and
        // getOrNull yields null text.
        val nextMessageIndex = (vipViewModel.currentMessageIndex + 1) % (vipViewModel.incomeList.value?.size ?: 1)
        binding.nextMessage.text = vipViewModel.incomeList.value?.getOrNull(nextMessageIndex)

        // The visible message slides up by its own height over 500 ms.
        val currentAnimator = ObjectAnimator.ofFloat(binding.currentMessage, View.TRANSLATION_Y, -binding.currentMessage.height.toFloat())
        currentAnimator.duration = 500
        currentAnimator.start()
        currentAnimator.addListener(object : AnimatorListenerAdapter() {
            // After the slide, the current view takes the next text and snaps back to 0, ready for
            // the next cycle. The next view then moves to translation 0 while fading from alpha 0
            // to 1.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                vipViewModel.currentMessageIndex = nextMessageIndex
                binding.currentMessage.text = vipViewModel.incomeList.value?.getOrNull(vipViewModel.currentMessageIndex)
                binding.currentMessage.translationY = 0f

                val nextAnimator = ObjectAnimator.ofFloat(binding.nextMessage, View.TRANSLATION_Y, 0f)
                nextAnimator.duration = 500
                nextAnimator.start()

                val alphaAnimator = ObjectAnimator.ofFloat(binding.nextMessage, View.ALPHA, 0f, 1f)
                alphaAnimator.duration = 500
                alphaAnimator.start()
            }
        })
    }

    override fun onStop() {
        super.onStop()
    }

    override fun finish() {
        super.finish()
        // Stops the ticker loop as soon as the screen starts closing.
        incomeJob?.cancel()
    }

    override fun onBackPressed() {
        // Members, and users who were already shown the offer, leave immediately.
        if (UserKVOwner.isVip() || hasShowDlg) {
            finish()
            return
        }
        // When a retention plan exists, the first back press shows the exit dialog instead of
        // closing. Accept makes that plan the selection and redraws the list; cancel closes the
        // screen.
        vipViewModel.retainItem.value?.let {
            val vipExitDialog = VipExitDialog(it)
                .apply {
                    setOnClickListener(object : VipExitDialog.ClickListener {
                        override fun accept() {
                            vipViewModel.selectItem.value = vipViewModel.retainItem.value
                            vipAdapter?.notifyDataSetChanged()
                        }

                        override fun cancel() {
                            finish()
                        }
                    })
                }
            vipExitDialog.show(supportFragmentManager, "exit")
            hasShowDlg = true
            return
        }
        // With no retention plan, the screen closes directly.
        finish()
    }
}
