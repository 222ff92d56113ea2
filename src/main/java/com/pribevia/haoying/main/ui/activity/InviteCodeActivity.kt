/*
 * Shows either the user's invite code or a prompt to open VIP, chosen by UserKVOwner.isVip() when
 * initView runs. For VIP users it calls getInviteCode2Req on DistributionViewModel, whose
 * inviteCode the layout reads through the vm variable, and tapping the code copies it.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityInviteCodeBinding
import com.pribevia.haoying.main.vm.DistributionViewModel
import com.blankj.utilcode.util.ClipboardUtils
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.common.tools.MyToast
import com.calvirix.common.ui.BaseActivity

internal class InviteCodeActivity : BaseActivity<MainActivityInviteCodeBinding>() {

    private val distributionViewModel by viewModels<DistributionViewModel>()

    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun getLayoutId(): Int = R.layout.main_activity_invite_code

    override fun initView() {
        binding.vm = distributionViewModel

        attachBaseVMEvent(distributionViewModel)

        // Checked once, so a change in VIP status while the screen is open does not switch the
        // sections.
        if (!UserKVOwner.isVip()) {
            binding.llOpenVip.isVisible = true
            binding.llMyInviteCode.isVisible = false
        } else {
            binding.llOpenVip.isVisible = false
            binding.llMyInviteCode.isVisible = true
            distributionViewModel.getInviteCode2Req()
        }

        binding.ivClose.onClick { finish() }

        binding.llMyInviteCode.onClick {
            // Copies whatever inviteCode holds at tap time, which may be unset if the request has
            // not finished.
            ClipboardUtils.copyText(distributionViewModel.inviteCode.value)
            MyToast.showToast("已经复制到剪切板")
        }

        binding.tvOpenVip.onClick {
            accountProvider.toVipPage()

            // Closing here means returning from the VIP page skips this screen.
            finish()
        }
    }

    override fun initData() {

    }
}
