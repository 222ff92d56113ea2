/*
 * Profile screen. It binds UserInfoViewModel and wires the back button, the delete-account entry,
 * logout and the business licence dialog. Logout finishes this screen and then opens the login
 * page, both inside the callback passed to the account provider, so neither happens until that
 * callback runs. The licence dialog is added to the top activity's fragment manager under its
 * class simple name, which is also the tag looked up first, so repeated taps reuse an attached
 * dialog.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityUserBinding
import com.pribevia.haoying.main.ui.dialog.BusinessLicenseDialog
import com.pribevia.haoying.main.vm.UserInfoViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack

class UserInfoActivity : BaseActivity<MainActivityUserBinding>() {
    private val viewModel by viewModels<UserInfoViewModel>()
    override fun getLayoutId() = R.layout.main_activity_user

    /**
     * Delegated through ModuleProviderLazy, so the provider is resolved when it is first used
     * rather than at construction.
     */
    internal val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    override fun initView() {
        attachBaseVMEvent(viewModel)
        val titlbarInfo = TitleBarInfo("个人资料")
        binding.model = viewModel
        binding.titlebar.setInfo(titlbarInfo)
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        binding.llDelAccount.onClick {
            toActivity(DelAccountActivity::class.java)
        }
        binding.tvLogout.onClick {
            accountProvider.logout {
                finish()
                accountProvider.toLoginPage()
            }
        }
        binding.llGrant.onClick {
            // Only add the licence dialog if one isn't already attached
            val dialog = BusinessLicenseDialog()
            // Uses the activity on top of the stack, which may not be this one; if there is none,
            // or it has no fragment manager, the tap does nothing.
            ActivityStack.getTopActivity()?.supportFragmentManager?.let {
                val oldDialog = it.findFragmentByTag(dialog.javaClass.simpleName)
                val addDialog =
                    if (oldDialog != null && oldDialog is BusinessLicenseDialog) oldDialog
                    else {
                        // Slides the dialog in and out from the bottom; commitAllowingStateLoss
                        // lets the add proceed even after state has been saved, at the risk that
                        // the transaction is not restored.
                        it.beginTransaction()
                            .setCustomAnimations(
                                com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_in,
                                com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_out
                            )
                            .add(dialog, dialog.javaClass.simpleName)
                            .commitAllowingStateLoss()
                        dialog
                    }
            }
        }
    }

    override fun initData() = Unit
}
