/*
 * Settings screen that shows the stored phone number and wires each row to an action. Copy and
 * mail go through SettingViewModel, logout and phone binding go through AccountProvider, and the
 * privacy page opens through WebProvider. The personalisation switch writes to CommonKVOwner
 * straight away. The authority row opens a text-input dialog, and a confirmed, non-empty entry
 * opens a second dialog built from the stored user info. onResume calls initData again, so the
 * phone display refreshes each time the screen returns to the foreground.
 */
package com.pribevia.haoying.main.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivitySettingBinding
import com.pribevia.haoying.main.ui.dialog.BusinessLicenseDialog
import com.pribevia.haoying.main.ui.dialog.EditTextDialog
import com.pribevia.haoying.main.vm.SettingViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack

/**
 * 设置页面
 */
class SettingActivity : BaseActivity<MainActivitySettingBinding>() {

    private val viewModel: SettingViewModel by viewModels()
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)
    private val webProvider by ModuleProviderLazy(WebProvider::class.java)

    override fun getLayoutId(): Int {
        return R.layout.main_activity_setting
    }

    /**
     * Runs on every resume. INVISIBLE keeps the button's layout space, and nothing here makes it
     * visible again once hidden.
     */
    override fun initData() {
        with(binding) {
            val userInfo = UserKVOwner.userInfo
            val tvPhoneStr = userInfo?.phone
            tvPhone.text = tvPhoneStr
            if (!tvPhoneStr.isNullOrEmpty()) {
                btnBindPhone.visibility = View.INVISIBLE
            }

        }
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)

        val titleBarInfo = TitleBarInfo("设置")

        binding.run {
            // Gives the layout's binding expressions access to the view model.
            model = viewModel

            // The stored value is set before the listener is attached below, so this initial state
            // is not written back.
            switchIndividuation.isChecked = CommonKVOwner.settingIsIndividuation

            titlebar.setInfo(titleBarInfo)
            titlebar.headerButtonLeft.onClick {
                finish()
            }

            btnCopyUserId.onClick {
                // Copies whatever text tvUserId currently displays, not a value read from storage.
                viewModel.setClip(tvUserId.text.toString())
            }

            btnCopyEmail.onClick {
                viewModel.setClip(tvEmail.text.toString())
            }

            rlAuthority.onClick {
                inputTiktokId()
            }

            rlFeedback.onClick {
                toActivity(FeedbackActivity::class.java)
            }

            rlDelAccount.onClick {
                toActivity(DelAccountActivity::class.java)
            }

            tvLogout.onClick {
                // The screen finishes first and then the login page opens, and both happen only in
                // the logout callback.
                accountProvider.logout {
                    finish()
                    accountProvider.toLoginPage()
                }
            }

            tvEmail.onClick {
                viewModel.toMail(resources.getString(R.string.main_email))
            }

            btnBindPhone.onClick {
                accountProvider.toBindPhonePage()
            }

            switchIndividuation.setOnCheckedChangeListener { _, isChecked ->
                CommonKVOwner.settingIsIndividuation = isChecked
            }

            rlTest.isVisible = false
            rlTest.onClick {
                toActivity(LiveClassActivity::class.java)
            }

            rlPrivacy.onClick {
                webProvider.toWebPage("https://www.studio.example/privicy.html", "隐私政策")
            }
        }
    }

    /**
     * Shows an input dialog for a Douyin ID. On confirm with text and a logged-in user, it stacks
     * a BusinessLicenseDialog carrying that ID.
     */
    private fun inputTiktokId() {
        val dialog = EditTextDialog().apply {
            setTitle("请输入抖音号")
            setHint("抖音号")
            // Cancel adds no behaviour of its own here.
            setLeftClick("取消") {

            }
            setRightClick("确认") {
                val content = this.getContent()
                // TextUtils.isEmpty treats null and "" as empty, so a whitespace-only entry still
                // passes.
                if (!TextUtils.isEmpty(content)) {
                    val userInfo = UserKVOwner.userInfo
                    // With no stored user info, confirm does nothing and no toast is shown.
                    if (userInfo != null) {
                        val instance = BusinessLicenseDialog.getInstance(
                            userInfo.nickname,
                            userInfo.id,
                            "${this@SettingActivity.resources?.getString(com.pribevia.haoying.common.R.string.AppName)}-场景、角色素材",
                            "021-s8f711xa1",
                            content)
                        // The dialog goes onto the top activity's fragment manager, not
                        // necessarily this one. If there is no top activity, nothing is shown.
                        ActivityStack.getTopActivity()?.supportFragmentManager?.let {
                            // 同类弹窗已显示时不再重复添加
                            val tag = instance.javaClass.simpleName
                            // A missing fragment is not an instance either, so null passes this
                            // check and the dialog is added.
                            if (it.findFragmentByTag(tag) !is BusinessLicenseDialog) {
                                // commitAllowingStateLoss lets the add go through even after state
                                // is saved, but the dialog may then be lost on restore.
                                it.beginTransaction()
                                    .setCustomAnimations(
                                        com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_in,
                                        com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_out)
                                    .add(instance, tag)
                                    .commitAllowingStateLoss()
                            }
                        }
                    }
                } else {
                    MyToast.showToast("抖音号不能为空")
                }
            }
        }
        // Same duplicate guard as the second dialog, keyed by this dialog's simple class name.
        supportFragmentManager.let {
            // 同类弹窗已显示时不再重复添加
            val tag = dialog.javaClass.simpleName
            if (it.findFragmentByTag(tag) !is EditTextDialog) {
                it.beginTransaction()
                    .setCustomAnimations(
                        com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_in,
                        com.pribevia.haoying.common.R.anim.common_anim_translate_bottom_out)
                    .add(dialog, tag)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Refreshes the phone display, for example after returning from the bind-phone page.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }


}
