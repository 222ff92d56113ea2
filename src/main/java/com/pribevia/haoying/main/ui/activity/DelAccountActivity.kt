/*
 * Lets the user request deletion of their account, guarded by a confirmation dialog. The title
 * bar's back button and the cancel button just finish the page. The confirm button asks
 * mainProvider for a dialog, and only that dialog's right button acts. It shows a toast and calls
 * accountProvider.delAccount, whose callback closes this page and opens HomeActivity. Both
 * providers are looked up through ModuleProviderLazy, so each is resolved on first use.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityDelAccountBinding
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy

/**
 * 注销页面
 */
class DelAccountActivity : BaseActivity<MainActivityDelAccountBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.main_activity_del_account
    }

    /**
     * This provider is first used inside the dialog's confirm handler, so it stays unresolved
     * unless the user confirms.
     */
    internal val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)
    private val mainProvider: MainProvider by ModuleProviderLazy(MainProvider::class.java)
    /**
     * Nothing is loaded here, because everything on the page is driven by its buttons.
     */
    override fun initData() {

    }

    override fun initView() {
        val info = TitleBarInfo("注销账号")
        binding.run {
            titlebar.info = info
            titlebar.headerButtonLeft.onClick {
                finish()
            }
            btnCancel.onClick {
                finish()
            }
            // The deletion runs only from the dialog's confirm button; the cancel button's action is
            // empty.
            btnConfirm.onClick {
                // In the dialog, the left button is cancel and the right button is confirm. The
                // toast is shown as soon as the user confirms, before delAccount reports back, so
                // the user sees it whatever the outcome of the call.
                mainProvider.showConfirmDialog(
                    title = "重要提醒",
                    content = "注销账号为不可逆操作，谨慎处理\n确定注销吗？",
                    leftStr = "取消",
                    leftClick = {},
                    rightStr = "确认",
                    rightClick = {
                        MyToast.showToast("注销申请已提交，您的账号将在一段时间后被注销。")
                        accountProvider.delAccount {
                            // Inside binding.run, this is the binding, so finish must be qualified
                            // to reach the activity; HomeActivity is opened only after
                            // delAccount calls back.
                            this@DelAccountActivity.finish()//退出当前页面
                            // This runs right after the finish call above, so the user lands on
                            // HomeActivity and cannot come back to this page.
                            toActivity(
                                HomeActivity::class.java, null
                            )
                        }
                    }
                )
            }
        }
    }
}
