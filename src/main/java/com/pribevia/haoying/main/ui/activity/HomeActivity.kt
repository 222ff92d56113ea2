/*
 * Hosts the main tabbed screen. A ViewPager2 holds the make and mine pages, the bottom tab views
 * write a HomeTab into HomeViewModel.curTab, and one observer in initData turns each tab value
 * into a page switch or a dialog. Taps on the mine and center tabs open the login page instead
 * when CommonKVOwner.userLoginInfo is null. Because of this, curTab is the single place that
 * drives navigation. initView must set the adapter before initData starts observing, so that page
 * switches have pages to land on.
 */
package com.pribevia.haoying.main.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.BaseFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityHomeBinding
import com.pribevia.haoying.main.ui.dialog.AICenterFuncDlg
import com.pribevia.haoying.main.ui.fragment.CaseFragment
import com.pribevia.haoying.main.ui.fragment.MakeFragment
import com.pribevia.haoying.main.ui.fragment.MineFragment
import com.pribevia.haoying.main.ui.fragment.SchoolFragment
import com.pribevia.haoying.main.vm.HomeTab
import com.pribevia.haoying.main.vm.HomeViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats

class HomeActivity : BaseActivity<MainActivityHomeBinding>() {

    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    private val makeFragment: MakeFragment by lazy {
        MakeFragment()
    }
    private val caseFragment: CaseFragment by lazy {
        CaseFragment()
    }
    private val schoolFragment: SchoolFragment by lazy {
        SchoolFragment()
    }
    private val mineFragment: MineFragment by lazy {
        MineFragment()
    }
    /**
     * The order of this list sets the pager positions: make at 0, mine at 1. The observer finds
     * each page with indexOf, so the order can change, but every page a tab switches to must be in
     * the list.
     */
    internal val fragments: List<BaseFragment<out ViewDataBinding>> by lazy {
        listOf(makeFragment, mineFragment)
    }

    private val homeViewModel by viewModels<HomeViewModel>()

    private var showFragment: Fragment? = null

    /**
     * Set only by a center-tab tap and cleared by the observer. It separates a real tap from the
     * same CENTER_MAKE value being delivered to the observer again.
     */
    private var centerMakeTapped = false

    /**
     * Each position returns the lazily created fragment instance from the list, so the adapter
     * never builds a second copy of a page.
     */
    private val adapter by lazy {
        object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position] as Fragment
            }
        }
    }

    override fun getLayoutId() = R.layout.main_activity_home

    override fun initView() {
        binding.vm = homeViewModel
        binding.tvMakeTab.onClick {
            Stats.create(HomeStats::class.java)
                .homeTabClick("制作")
            homeViewModel.curTab.value = HomeTab.MAKE
        }
        binding.tvCaseTab.visibility = View.GONE
        binding.tvSchoolTab.visibility = View.GONE
        binding.tvMineTab.onClick {
            Stats.create(HomeStats::class.java)
                .homeTabClick("我的")
            // When there is no login info, the tab value stays as it is, so the screen keeps
            // showing the current page behind the login page.
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            } else {
                homeViewModel.curTab.value = HomeTab.MINE
            }
        }
        binding.tvCenterMakeTab.onClick {
            Stats.create(HomeStats::class.java)
                .homeTabClick("制作")
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            } else {
                centerMakeTapped = true
                homeViewModel.curTab.value = HomeTab.CENTER_MAKE
            }
        }
        binding.vpContent.adapter = adapter
        // A limit of 5 is above the two pages, so both pages stay attached after they are created.
        binding.vpContent.offscreenPageLimit = 5
        // Swiping is off, so a page changes only through curTab.
        binding.vpContent.isUserInputEnabled = false

        // Runs once per initView. A user who is logged in but whose phone is null or empty is sent
        // to bind a phone.
        if (CommonKVOwner.userLoginInfo != null && UserKVOwner.userInfo?.phone.isNullOrEmpty()) {
            accountProvider.toBindPhonePage()
        }
    }

    override fun initData() {
        homeViewModel.curTab.observe(this) {
            when (it) {
                HomeTab.MAKE -> {
                    binding.vpContent.setCurrentItem(fragments.indexOf(makeFragment))
                }
                // This tab opens a dialog instead of a page; LiveData re-dispatches an equal
                // value, so tapping again reopens it. Only a tap opens it, not a re-delivered value.
                HomeTab.CENTER_MAKE -> {
                    if (centerMakeTapped) {
                        centerMakeTapped = false
                        showCenterMakeDlg()
                    }
                }

                HomeTab.MINE -> {
                    binding.vpContent.setCurrentItem(fragments.indexOf(mineFragment))
                }
                else -> {}
            }
        }
        // Any value posted under this key switches the screen to the make tab, whatever was
        // posted.
        LiveEventBus.get<Any>("KEY_MY_MAKE_PAGE").observe(this) {
            homeViewModel.curTab.value = HomeTab.MAKE
        }
    }

    private fun showCenterMakeDlg() {
        AICenterFuncDlg().show(supportFragmentManager, "AICenterFuncDlg")
    }
}
