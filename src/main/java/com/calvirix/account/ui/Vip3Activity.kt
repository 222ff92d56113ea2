/*
 * Runs a VIP purchase screen backed by VipViewModel. initData binds the model to the layout and
 * sets up a horizontal list of combos whose click stores the chosen one in selectItem. It also
 * wires the pay button to stats and viewModel.pay, and links a ten-page image banner to a ten-item
 * function list by index so selecting either moves the other. initView requests tag and rights
 * data and loads the image URLs that three LiveData fields later emit. Back presses and the close
 * button may show a retain dialog once for non-VIP users before the page finishes.
 */
package com.calvirix.account.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.calvirix.account.R
import com.calvirix.account.adapter.Vip3ComboAdapter
import com.calvirix.account.adapter.Vip3FuncAdapter
import com.calvirix.account.bean.Vip3FuncItem
import com.calvirix.account.bean.VipBanner
import com.calvirix.account.databinding.AccountVip3Binding
import com.calvirix.account.ui.dialog.VipRetainDialog
import com.pribevia.haoying.account.vm.VipViewModel
import com.calvirix.account.widget.CenterSmoothScroller
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.calvirix.common.ui.BaseActivity
import com.calvirix.stats.Stats
import com.calvirix.stats.stats_inter.AccountStats
import com.calvirix.stats.stats_inter.HomeStats
import com.calvirix.stats.stats_inter.ModuleStats
import com.stx.xhb.androidx.entity.BaseBannerInfo

class Vip3Activity : BaseActivity<AccountVip3Binding>() {

    private val viewModel by viewModels<VipViewModel>()
    private val webProvider: WebProvider by ModuleProviderLazy(WebProvider::class.java)

    private var comboAdapter: Vip3ComboAdapter? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        attachBaseVMEvent(viewModel)
        binding.model = viewModel
        // Without a lifecycle owner, LiveData used in binding expressions would not update the
        // layout.
        binding.lifecycleOwner = this

        comboAdapter = Vip3ComboAdapter(viewModel.vipBeans).apply {
            setVipViewModel(viewModel)
        }
        binding.rvVip.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvVip.adapter = comboAdapter
        // The tapped combo becomes selectItem, then every row is rebound so all rows redraw
        // against the new selection.
        comboAdapter?.setOnItemClickListener { adapter, _, i ->
            val data = comboAdapter?.data?.get(i)
            viewModel.selectItem.value = if (comboAdapter != null && data != null) data else null
            adapter.notifyDataSetChanged()
        }
        binding.ivClose.setOnClickListener { onBackPressed() }
        binding.tvPay.setOnClickListener {
            Stats.create(AccountStats::class.java).buyVip()
            // Falls back to a fixed label when the launching intent has no event extra; module
            // falls back to an empty string. The same pair goes to commitOrder and to pay.
            val event = intent.getStringExtra("event") ?: "提交任务时会员提示框"
            val module = intent.getStringExtra("module") ?: ""
            Stats.create(ModuleStats::class.java).commitOrder(event, module, "vip")
            viewModel.pay(event, module)
        }
        binding.tvUser.setOnClickListener {
            webProvider.toWebPage("https://www.appmaker.example/member_agreement.html", "会员协议")
        }

        // Each change of the selected level reloads the combo items with a null first argument and
        // false.
        viewModel.selectVipLevel.observe(this) {
            viewModel.getVipItem(null, false)
        }

        // Banner pages and funcAdapter items are matched by position, so both lists must keep the
        // same length (ten here).
        val picArr = arrayListOf(
                "http://static2.appmaker.example/app/assets/app_member_novel.png",
                "http://static2.appmaker.example/app/assets/app_member_assistant.png",
                "http://static2.appmaker.example/app/assets/app_member_music.png",
                "http://static2.appmaker.example/app/assets/app_member_tts.png",
                "http://static2.appmaker.example/app/assets/app_member_burn_cut.png",
                "http://static2.appmaker.example/app/assets/app_member_midjourney.png",
                "http://static2.appmaker.example/app/assets/app_member_digital_human.png",
                "http://static2.appmaker.example/app/assets/app_member_hailiang_moban.png",
                "http://static2.appmaker.example/app/assets/app_member_img_to_video.png",
                "http://static2.appmaker.example/app/assets/app_member_duanju_jieshuo.png"
        )
        binding.banner.setBannerData(picArr.map {
            VipBanner(it, "")
        })
        // Each banner model is cast to BaseBannerInfo and its xBannerUrl is loaded into the page
        // view, which must be an ImageView.
        binding.banner.loadImage { banner, model, view, pos ->
            Glide.with(this).load((model as BaseBannerInfo).xBannerUrl).into(view as ImageView)
        }

        val funcAdapter = Vip3FuncAdapter()
        funcAdapter.setList(
            arrayListOf(
                Vip3FuncItem("AI推文", R.drawable.account_vip3_func1),
                Vip3FuncItem("智能助手", R.drawable.account_vip3_func2),
                Vip3FuncItem("AI音乐", R.drawable.account_vip3_func3),
                Vip3FuncItem("文字转语音", R.drawable.account_vip3_func4),
                Vip3FuncItem("超燃混剪", R.drawable.account_vip3_func5),
                Vip3FuncItem("Midjourney", R.drawable.account_vip3_func6),
                Vip3FuncItem("虚拟数字人", R.drawable.account_vip3_func7),
                Vip3FuncItem("海量模型", R.drawable.account_vip3_func8),
                Vip3FuncItem("AI动态视频", R.drawable.account_vip3_func9),
                Vip3FuncItem("短剧解说", R.drawable.account_vip3_func10),
            )
        )

        // A single scroller serves both directions; its targetPosition is reset before every
        // startSmoothScroll.
        val smoothScroller = CenterSmoothScroller(this)
        // Selecting function item 3 sets banner page 3 and scrolls the function list to position
        // 3.
        funcAdapter.setOnItemChangeListener {
            binding.banner.setBannerCurrentItem(it)
            smoothScroller.targetPosition = it
            binding.funcList.layoutManager?.startSmoothScroll(smoothScroller)
        }

        binding.funcList.adapter = funcAdapter
        binding.banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A banner swipe to page 3 marks function item 3 selected and scrolls the function
            // list to it.
            override fun onPageSelected(position: Int) {
                funcAdapter.setSelectedPos(position)
                smoothScroller.targetPosition = position
                binding.funcList.layoutManager?.startSmoothScroll(smoothScroller)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)

        // The enter event is logged on every initView run, before any data arrives.
        Stats.create(HomeStats::class.java).vipEnterClick()
        viewModel.getTagData()
        viewModel.getVipRightPic()
        // The three observers load whatever URL each LiveData emits into its fixed view.
        viewModel.powerImg.observe(this) {
            Glide.with(this)
                .load(it)
                .into(binding.ivRights)
        }
        viewModel.vipLevelImg.observe(this) {
            Glide.with(this)
                .load(it)
                .into(binding.ivVipLevel)
        }
        viewModel.userCommonImg.observe(this) {
            Glide.with(this)
                .load(it)
                .into(binding.ivUserComment)
        }
    }

    /**
     * Limits the retain dialog to one showing per activity instance.
     */
    private var retainShown = false

    @SuppressLint("NotifyDataSetChanged")
    override fun onBackPressed() {
        // The dialog is shown only for a non-VIP user, on the first press, once retainItem has
        // loaded; every other case finishes the activity directly.
        if (!UserKVOwner.isVip() && !retainShown && viewModel.retainItem.value != null) {
            VipRetainDialog().show(supportFragmentManager, "retain")
            retainShown = true
        } else {
            finish()
        }
    }
}
