/*
 * Shows a course item passed in as a parcelable argument and reports clicks on its create button.
 * The activity exits with a toast when that argument is missing, and otherwise hands the item to
 * the view model, whose fields the bound layout reads. The create button logs a stats event
 * carrying the item's id and opens the login page when no login info is stored. The player view's
 * player is paused in onPause and released in onDestroy.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.SchoolListBean
import com.pribevia.haoying.main.databinding.MainActivityCourseDetailBinding
import com.pribevia.haoying.main.vm.CourseDetailViewModel
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.parcelableArg
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats

class CourseDetailActivity : BaseActivity<MainActivityCourseDetailBinding>() {

    private val viewModel by viewModels<CourseDetailViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_course_detail
    }

    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)
    private val schoolItem: SchoolListBean? by parcelableArg()

    override fun initData() {
        if (schoolItem == null) {
            MyToast.showToast("缺少必要参数")
            finish()
            return
        }
        // Setting resource is what lets the layout show the item, since initView binds this view
        // model as the layout's model.
        viewModel.resource.value = schoolItem
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
        val info =TitleBarInfo("教程")
        binding.run {
            model = viewModel

            titlebar.info = info
            titlebar.headerButtonLeft.onClick {
                finish()
            }
            tvCreate.onClick {
                val stats = Stats.create(HomeStats::class.java)
                // The safe call is needed because schoolItem is typed nullable, even though
                // initData finishes the page when it is null.
                stats.courseVideoToMakeClick("视频id:${schoolItem?.id}")
                // A logged-in user gets only the stats event from this click.
                if (CommonKVOwner.userLoginInfo == null) {// 未登录
                    accountProvider.toLoginPage(null)
                }
            }
        }
    }

    override fun onPause() {
        // The safe call skips pausing when the view has no player attached.
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Release happens only here, so a paused player stays usable while the activity lives on.
        binding.playerView.player?.release()
        super.onDestroy()
    }
}
