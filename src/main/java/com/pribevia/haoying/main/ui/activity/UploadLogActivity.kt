/*
 * Screen for sending a log. It binds UploadLogViewModel to the layout and sets the title bar. The
 * post button calls submitLog with a success callback, which toasts thanks and closes the screen,
 * and a failure callback, which toasts a try-later message and leaves the screen open.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityUploadLogBinding
import com.pribevia.haoying.main.vm.UploadLogViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy

class UploadLogActivity: BaseActivity<MainActivityUploadLogBinding>() {
    override fun getLayoutId() = R.layout.main_activity_upload_log
    private val viewModel by viewModels<UploadLogViewModel>()
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun initView() {
        attachBaseVMEvent(viewModel)

        binding.model = viewModel

        val titleBarInfo = TitleBarInfo("上传日志")
        binding.titlebar.setInfo(titleBarInfo)
        binding.titlebar.headerButtonLeft.onClick { finish() }
        binding.btnPost.onClick {
            // The first lambda runs on success and the second on failure. Only success finishes
            // the activity, so after a failure the user can press post again.
            viewModel.submitLog({
                MyToast.showToast("提交成功，感谢您的反馈")
                finish()
            }, {
                MyToast.showToast("提交失败，请稍后再试")
            })
        }
    }

    /**
     * Nothing is loaded when the screen starts.
     */
    override fun initData() = Unit
}
