/*
 * Case detail page that plays a sample video and offers template and create actions. The case
 * comes in as a parcelable argument. initData copies it into CaseDetailViewModel, which the layout
 * reads through setModel, while initView wires the buttons and the player. The player is paused in
 * onPause and released in onDestroy.
 */
package com.pribevia.haoying.main.ui.activity

import android.text.TextUtils
import android.util.Log
import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.CaseListBean
import com.pribevia.haoying.main.databinding.MainActivityCaseDetailBinding
import com.pribevia.haoying.main.vm.CaseDetailViewModel
import com.google.android.exoplayer2.Player
import com.calvirix.ani_stats.stats_inter.HomeStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.parcelableArg
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats

/**
 * 案例详情页
 */
class CaseDetailActivity : BaseActivity<MainActivityCaseDetailBinding>() {
    private val viewModel: CaseDetailViewModel by viewModels()
    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)
    override fun getLayoutId(): Int = layoutId
    private val layoutId = R.layout.main_activity_case_detail
    private val caseItem by parcelableArg<CaseListBean>()
    override fun initData() {
        // Without a case the page has nothing to show, so it warns and closes before touching the
        // view model.
        if (caseItem == null) {
            MyToast.showToast("缺少必要参数")
            finish()
            return
        }
        viewModel.caseDetail.value = caseItem
        // A case counts as a template only when source_url is non-empty; null or "" gives false.
        viewModel.isTemplate.value = !TextUtils.isEmpty(caseItem?.source_url)
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
        binding.setModel(viewModel)
        binding.headerButtonLeft.onClick {
            finish()
        }
        binding.tvUseTemplate.onClick {
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            }
        }
        binding.tvCreate.onClick {
            // The click is logged with the case id before the login check, so it is counted even
            // for users who are then sent to log in.
            Stats.create(HomeStats::class.java).caseVideoToMakeClick("视频id:${caseItem?.id}")
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
            }
        }
        // The listener only logs play-state changes; if the view has no player yet, no listener is
        // added.
        binding.playerView.player?.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Log.d("CaseDetailActivity", "isPlaying:$isPlaying")
                super.onIsPlayingChanged(isPlaying)
            }
        })
    }

    override fun onPause() {
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // The player is released here rather than in onPause, so it survives going to the
        // background and is freed only when the page is destroyed.
        binding.playerView.player?.release()
        super.onDestroy()
    }
}
