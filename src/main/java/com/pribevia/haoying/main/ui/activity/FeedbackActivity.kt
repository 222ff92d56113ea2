/*
 * Collects user feedback through a data-bound FeedbackViewModel and submits it when the post
 * button is tapped. A successful submission shows a thank-you toast and closes the screen. A
 * failure shows a try-again-later toast and keeps the screen open.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityFeedbackBinding
import com.pribevia.haoying.main.vm.FeedbackViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy

class FeedbackActivity : BaseActivity<MainActivityFeedbackBinding>() {
    override fun getLayoutId() = R.layout.main_activity_feedback

    private val viewModel: FeedbackViewModel by viewModels()

    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun initView() {
        attachBaseVMEvent(viewModel)
        binding.model = viewModel
        val titleBarInfo = TitleBarInfo(
            midTitle = "用户反馈"
        )
        binding.titlebar.info = titleBarInfo
        binding.titlebar.headerButtonLeft.onClick { finish() }
        binding.btnPost.onClick {
            // The first lambda runs on success and the second on failure; only success calls
            // finish, so what the user typed stays on screen after a failure.
            viewModel.submitFeedBack({
                MyToast.showToast("提交成功，感谢您的反馈")
                finish()
            }, {
                MyToast.showToast("提交失败，请稍后再试")
            })
        }
    }


    override fun initData() {

    }

}
