/*
 * Backs the profile tab: it binds HomeMineViewModel to the layout, wires each row's click to
 * navigation, a VIP page, a clipboard copy or a confirm dialog, and reloads data on each resume.
 * Providers are resolved lazily through ModuleProviderLazy. User info is re-read only after the
 * account refresh has finished.
 */
package com.pribevia.haoying.main.ui.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.provider.AppProvider
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.main.MainProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.common.ui.CommonAlertDialog
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainFragmentMineBinding
import com.pribevia.haoying.main.ui.activity.AIMyTaskListActivity
import com.pribevia.haoying.main.ui.activity.SettingActivity
import com.pribevia.haoying.main.ui.activity.UserInfoActivity
import com.pribevia.haoying.main.vm.HomeMineViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.architecture.tools.ActivityStack

class MineFragment : BaseFragment<MainFragmentMineBinding>() {
    private val layoutId: Int = R.layout.main_fragment_mine
    internal val viewModel: HomeMineViewModel by viewModels()
    private val accountProvider: AccountProvider by ModuleProviderLazy()

    private val appProvider: AppProvider by ModuleProviderLazy()
    private val webProvider: WebProvider by ModuleProviderLazy()
    private val mainProvider: MainProvider by ModuleProviderLazy()

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initData() {
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
        // Layout expressions read their values from this view model, so binding must be set before
        // the screen shows data.
        binding.model = viewModel
        binding.llUser.onClick { toActivity(UserInfoActivity::class.java) }
        binding.tvId.onClick {
            // If user info has not loaded yet or has no userNo, the tap does nothing.
            viewModel.userInfo.value?.userNo?.let {
                viewModel.setClip(it)
            }
        }
        binding.btnSetting.onClick {
            toActivity(SettingActivity::class.java)
        }
    binding.llPic.onClick {
        toActivity(AIMyTaskListActivity::class.java)
    }
        // Opens the same task list as llPic, but passes selectedTypeIndex 1 so a different tab is
        // chosen than the default.
        binding.llNovel.onClick {
            val bundle = Bundle().apply {
                putInt("selectedTypeIndex", 1)
            }
            toActivity(AIMyTaskListActivity::class.java,bundle)
        }

        // Both VIP entries go to the same page with a null argument.
        binding.llVip.onClick { accountProvider.toVipPage(null) }
        binding.llVipBanner.onClick { accountProvider.toVipPage(null) }
        binding.tvMyWork.onClick {
            toActivity(AIMyTaskListActivity::class.java)
        }
        binding.tvMenuQqGroup.onClick {  // 添加QQ群
            // The dialog is hosted by the top activity's fragment manager, not this fragment's. If
            // there is no context or no top activity, nothing is shown.
            context?.let { con ->
                ActivityStack.topActivity?.supportFragmentManager?.let {
                    CommonAlertDialog.show(it) {
                        setMsg("是否前往添加QQ群？")
                        setCancelBtn("拒绝")
                        setConfirm("同意") {
                            viewModel.joinQQGroup(con, false)
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        viewModel.run {

            initCacheSize()
            // The refresh job is joined first so readUserInfo sees fresh data. If the provider
            // returns null, join is skipped and the read runs at once.
            lifecycleScope.launchWhenCreated {
                accountProvider.refreshUserInfoAndVipInfo()?.join()
                readUserInfo()
            }
            // Runs without waiting for the coroutine above.
            getQQGroupInfo()
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
