/*
 * Builds the AI drawing request screen, where the user describes a picture with text or an
 * uploaded photo, picks a role, pose, style, size and similarity, and submits a task. Clicks and
 * list selections only update local fields and adapter indices, and the create button reads them
 * all at once to build an AiSubmitTask for AICreateRoleModel. Config loaded through the view model
 * fills the three template lists and the daily limits. The used-task count is fetched again on
 * every resume and after a retry, and feeds the quota tip dialog. A picked photo goes through
 * PicUtil and is kept in mLocalPic for the size choice, image-to-text and submission.
 */
package com.pribevia.haoying.main.ui.activity

import android.Manifest
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.UserKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiSubmitTask
import com.pribevia.haoying.main.bean.SubmitStyle
import com.pribevia.haoying.main.databinding.MainActivityAiRoleCreateBinding
import com.pribevia.haoying.main.ui.dialog.AiNumDlg
import com.pribevia.haoying.main.ui.dialog.AiTipDlg
import com.pribevia.haoying.main.ui.widget.SpaceItemDecoration
import com.pribevia.haoying.main.utils.AiSize
import com.pribevia.haoying.main.utils.getSubmitSize
import com.pribevia.haoying.main.utils.PicUtil
import com.pribevia.haoying.main.vm.AICreateRoleModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine

class AIMakeRoleActivity : BaseActivity<MainActivityAiRoleCreateBinding>() {

    val viewModel by viewModels<AICreateRoleModel>()
    /**
     * Used-task count from the latest getTaskCount callback; showCountTipDlg subtracts it from the
     * daily limit.
     */
    private var mHasUsedNum: Int = 0
    /**
     * Path returned by PicUtil.createSmallPic for the last picked photo; it stays null until a
     * pick succeeds, and image-to-text does nothing while it is null.
     */
    private var mLocalPic: String? = null;
    private val accountProvider: AccountProvider by ModuleProviderLazy(AccountProvider::class.java)

    override fun getLayoutId() = R.layout.main_activity_ai_role_create

    private val mRoleTemplateAdapter by lazy { RoleTemplateAdapter() }
    private val mPostTemplateAdapter by lazy { PostTemplateAdapter() }
    private val mSytleTemplateAdapter by lazy { StyleTemplateAdapter() }
    private val REQ_MEDIA = 1001
    /**
     * Kept as strings because config entries replace them with their raw value; showCountTipDlg
     * parses the chosen one with toInt.
     */
    private var mVipLimitNum = "50"
    private var mNormalLimitNum = "5"
    /**
     * Starts at 1:1, and initData passes it to selectSize so the highlighted size view matches it
     * from the first frame.
     */
    private var mSelSizeType = AiSize.Size_1_1

    override fun initData() {
        //埋点
        Stats.create(EditStats::class.java).clickAiMakeNE("AI绘画")

        binding.tvSizeAuto.onClick {
            selectSize(AiSize.Size_Auto)
        }
        binding.tvSize43.onClick {
            selectSize(AiSize.Size_4_3)
        }
        binding.tvSize34.onClick {
            selectSize(AiSize.Size_3_4)
        }
        binding.tvSize916.onClick {
            selectSize(AiSize.Size_9_16)
        }
        binding.tvSize169.onClick {
            selectSize(AiSize.Size_16_9)
        }
        binding.tvSize11.onClick {
            selectSize(AiSize.Size_1_1)
        }
        selectSize(mSelSizeType)

        binding.tvToRecreate.onClick {
            // Hides the progress overlay shown after a submit, then reloads the used count so the
            // label reflects the task just made.
            binding.layoutProgress.visibility = View.GONE
            viewModel.getTaskCount {
                mHasUsedNum = it
                binding.tvUsedCount.text = "${it}次"
            }
        }
        binding.tvUsedCount.onClick {
            showCountTipDlg()
        }
        binding.tvUsedTip.onClick {
            showCountTipDlg()
        }
        binding.ivDescClear.onClick {
            binding.etDesc.setText("")
        }
        binding.ivUserPic.onClick {
            clickSelectPic()
        }
        binding.tvImgTxt.onClick {
            // The button only appears after a photo is picked, but the null check still stops the
            // call if mLocalPic was never set.
            val str = mLocalPic ?: return@onClick
            // The first lambda runs when the quota is used up, and the second gets the recognised
            // text, which replaces the description.
            viewModel.submitImgToTex(str, {
                //没次数了
                showNoNum()
            }) {
                binding.etDesc.setText(it)
            }
        }
    }

    override fun initView() {
        // Without saved login info, the login page opens and the screen closes before any binding
        // or listener is set up.
        if (CommonKVOwner.userLoginInfo == null) {
            accountProvider.toLoginPage()
            finish()
            return
        }
        attachBaseVMEvent(viewModel)
        val info = TitleBarInfo("AI生成")
        binding.model = viewModel
        binding.titlebar.info = info
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        info.rightButtonText.value = "我的任务"
        info.showRightTextButton.value = true
        binding.titlebar.headerButtonRight.onClick {
            toActivity(AIMyTaskListActivity::class.java)
        }
        binding.layoutRoleTemplate.isSelected = true
        binding.layoutRoleTemplate.onClick {
            binding.layoutRoleTemplate.isSelected = true
            binding.layoutUploadPic.isSelected = false
            // Posts the tab index so the data-bound layout can switch between the role templates
            // and the photo upload area.
            viewModel.tabIndex.postValue(0)
        }
        binding.layoutUploadPic.onClick {
            binding.layoutUploadPic.isSelected = true
            binding.layoutRoleTemplate.isSelected = false
            viewModel.tabIndex.postValue(1)
        }
        binding.rvRole.layoutManager = GridLayoutManager(this@AIMakeRoleActivity, 1, RecyclerView.HORIZONTAL, false)
        binding.rvRole.adapter = mRoleTemplateAdapter
        binding.rvRole.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(0f), SizeUtils.dp2px(14f), SizeUtils.dp2px(16f)
            )
        )
        binding.rvPose.layoutManager = GridLayoutManager(this@AIMakeRoleActivity, 1, RecyclerView.HORIZONTAL, false)
        binding.rvPose.adapter = mPostTemplateAdapter
        binding.rvPose.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(0f), SizeUtils.dp2px(9f),
                SizeUtils.dp2px(16f)
            )
        )
        // Highlighting moves by rebinding both the old and the new row. Tapping the already
        // selected role skips the stats event, but its text still overwrites the description,
        // undoing any edits.
        mRoleTemplateAdapter.setOnItemClickListener { adapter, view, position ->
            val oldIndex = mRoleTemplateAdapter.mSelIndex
            mRoleTemplateAdapter.mSelIndex = position
            if (oldIndex != mRoleTemplateAdapter.mSelIndex) {
                adapter.notifyItemChanged(oldIndex)
                adapter.notifyItemChanged(mRoleTemplateAdapter.mSelIndex)
                //埋点
                Stats.create(EditStats::class.java).clickAiRoleNE(mRoleTemplateAdapter.getItem(position).title)
            }
            binding.etDesc.setText(mRoleTemplateAdapter.getItem(position).value)
        }
        binding.rvStyle.layoutManager = GridLayoutManager(this@AIMakeRoleActivity, 1, RecyclerView.HORIZONTAL, false)
        binding.rvStyle.adapter = mSytleTemplateAdapter
        binding.rvStyle.addItemDecoration(
            SpaceItemDecoration(
                SizeUtils.dp2px(0f), SizeUtils.dp2px(14f),
                SizeUtils.dp2px(16f)
            )
        )
        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for programmatic setText calls too, so template picks and image-to-text
                // results also update the clear icon and counter; typing "abc" shows "3".
                binding.ivDescClear.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                binding.tvDescNum.text = s.toString().length.toString()
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.sbSimilarity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only updates the label, for example 70 shows "70%"; submit reads the progress
                // straight from the seek bar.
                binding.tvSimilarityValue.text = "$progress%"
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })
        //点击生成
        binding.layoutCreate.onClick {
            // Checks run in order: blank description, then missing pose, then missing style. The
            // first failure shows a toast and stops. isBlank already covers the empty case.
            val descStr = binding.etDesc.text.toString()
            if (descStr.isNullOrEmpty() || descStr.isBlank()) {
                ToastUtils.showShort("请输入描述词")
                return@onClick
            }
            if (mPostTemplateAdapter.mSelIndex == -1) {
                ToastUtils.showShort("请选择姿态")
                return@onClick
            }
            if (mSytleTemplateAdapter.mSelIndex == -1) {
                ToastUtils.showShort("请选择风格")
                return@onClick
            }
            // Only one style can be selected, so the list sent to the server always holds a single
            // SubmitStyle.
            val style = mSytleTemplateAdapter.getItem(mSytleTemplateAdapter.mSelIndex)
            val styleVal =
                SubmitStyle(style.value, style.title)
            val styleVals = arrayListOf<SubmitStyle?>(styleVal)

            // getSubmitSize receives both the photo path, which may be null, and the chosen size,
            // so the size sent depends on whether a photo was picked.
            val submitTask = AiSubmitTask(
                size = getSubmitSize(mLocalPic, mSelSizeType),
                styles = styleVals, description = descStr,
                channelType = "AI_SHADIAO",
                similarity = binding.sbSimilarity.progress,
                renderMethod = mPostTemplateAdapter.getItem(mPostTemplateAdapter.mSelIndex).value
            )
            Stats.create(EditStats::class.java).clickAiCreateNE("AI绘画")
            // The first lambda shows the progress overlay once the task is accepted, and the
            // second opens the no-quota dialog.
            viewModel.submitTask(submitTask, mLocalPic, {
                //显示进度
                binding.layoutProgress.visibility = View.VISIBLE
            }) {
                //没次数了
                showNoNum()
            }
        }
        //所有配置
        viewModel.getAllConfig({
            // The four lambdas handle, in order, role templates, pose templates, style templates
            // and the daily-limit entries. Because elvis binds tighter than ">", null children
            // count as size 0 and nothing is preselected.
            mRoleTemplateAdapter.setNewInstance(it.children)
            if (it.children?.size ?: 0 > 0) {
                //默认选中第一个角色模板
                mRoleTemplateAdapter.mSelIndex = 0
                mRoleTemplateAdapter.notifyItemChanged(0)
                // Preselecting the first role also fills the description with its text, so a user
                // can submit without typing.
                binding.etDesc.setText(mRoleTemplateAdapter.getItem(0).value)
            }
        }, {
            mPostTemplateAdapter.setNewInstance(it.children)
            if (it.children?.size ?: 0 > 0) {
                //默认选中第一个姿态模板
                mPostTemplateAdapter.mSelIndex = 0
                mPostTemplateAdapter.notifyItemChanged(0)
            }
        }, {
            mSytleTemplateAdapter.setNewInstance(it.children)
            if (it.children?.size ?: 0 > 0) {
                //默认选中第一个风格模板
                mSytleTemplateAdapter.mSelIndex = 0
                mSytleTemplateAdapter.notifyItemChanged(0)
            }
        }, {
            // Only entries titled vip_day_limit or normal_day_limit are read, and any other entry
            // is ignored. If a title appears twice, the last one wins.
            it.children?.forEach {
                if ("vip_day_limit" == it.title) {
                    mVipLimitNum = it.value
                } else if ("normal_day_limit" == it.title) {
                    mNormalLimitNum = it.value
                }
            }
        })
    }

    //没次数了
    fun showNoNum() {
        // A missing user or vipLevel counts as 0, so that user is treated as non-VIP. Non-VIP
        // users get a button that opens the VIP page, while VIPs only get a dismiss button.
        val isVip = UserKVOwner.userInfo?.vipLevel.let { (it ?: 0) > 0 }
        val tip1 = "会员每天赠送${mVipLimitNum}次体验机会"
        val tip2 = if (isVip) {
            "本日次数已用完，请明天再试"
        } else {
            "本日次数已用完，请开通会员后再试"
        }
        val btnStr = if (isVip) {
            "知道了"
        } else {
            "开通会员"
        }
        AiNumDlg(tip1, tip2, btnStr) {
            if (!isVip) {
                accountProvider.toVipPage(null)
            }
        }.show(supportFragmentManager, "aiDlg")
    }

    private fun clickSelectPic() {
        // Picking only starts once both storage permissions are granted. Otherwise a toast appears
        // and no picker opens.
        RxPermissions(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe {
            if (it) {
                // Matisse is set to a single image with the original option turned off, and the
                // result comes back to onActivityResult under REQ_MEDIA.
                Matisse.from(this@AIMakeRoleActivity)
                    .choose(MimeType.ofImage(), false)
                    .showSingleMediaType(true)
                    .countable(true)
                    .maxSelectable(1)
                    .thumbnailScale(0.5f)
                    .originalEnable(false)
                    .imageEngine(GlideEngine())
                    .theme(com.zhihu.matisse.R.style.Matisse_Dracula)
                    .forResult(REQ_MEDIA)
            } else {
                ToastUtils.showShort("未获得存储权限")
            }
        }
    }

    private fun showCountTipDlg() {
        val isVip = UserKVOwner.userInfo?.vipLevel.let { (it ?: 0) > 0 }
        // The labels switch to showing the remaining count while the dialog is open, and the
        // dismiss callback switches them back to the used count.
        binding.tvUsedTip.text = "剩余："
        // The remaining count is the VIP or normal limit minus mHasUsedNum; for example, a VIP
        // limit of "50" with 12 used shows "38次".
        val limit = ((when {
            isVip -> {
                mVipLimitNum
            }
            else -> mNormalLimitNum
        }).toInt() - mHasUsedNum)
        binding.tvUsedCount.text = "${limit}次"

        val btnStr = when {
            isVip -> "知道了"
            else -> "开通会员"
        }
        val limitTip = when {
            isVip -> getString(R.string.main_ai_count_limit_vip, mVipLimitNum)
            else -> getString(R.string.main_ai_count_limit, mVipLimitNum)
        }
        AiTipDlg(
            "AI绘画功能说明",
            getString(R.string.main_ai_count_tip),
            limitTip,
            btnStr,
            confirmCallback = {
                if (!isVip) {
                    accountProvider.toVipPage(null)
                }
            },
            dismissCallback = {
                binding.tvUsedTip.text = "已使用："
                binding.tvUsedCount.text = "${mHasUsedNum}次"
            }).show(
            supportFragmentManager, "tipDlg"
        )
    }

    /**
     * Sets the selected state on all six size views from the one value, so earlier selections are
     * cleared without tracking them.
     */
    private fun selectSize(size: AiSize) {
        binding.tvSizeAuto.isSelected = size == AiSize.Size_Auto
        binding.tvSize11.isSelected = size == AiSize.Size_1_1
        binding.tvSize169.isSelected = size == AiSize.Size_16_9
        binding.tvSize916.isSelected = size == AiSize.Size_9_16
        binding.tvSize43.isSelected = size == AiSize.Size_4_3
        binding.tvSize34.isSelected = size == AiSize.Size_3_4
        mSelSizeType = size
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQ_MEDIA is handled, and only the first path is used,
        // since the picker allows one image.
        if (resultCode == RESULT_OK && requestCode == REQ_MEDIA) {
            val pathList = Matisse.obtainPathResult(data)
            if (pathList.size > 0) {
                val path = pathList[0].toString()
                // The returned path replaces any earlier photo, and later submits and
                // image-to-text use it. Showing tvImgTxt here is the only way that action appears.
                mLocalPic = PicUtil.createSmallPic(path, 1080)
                Glide.with(this).load(mLocalPic).into(binding.ivUserPic)
                binding.tvImgTxt.visibility = View.VISIBLE
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Lets another screen reopen this one with a description under the "TaskDesc" extra, which
        // overwrites the current text.
        if (intent != null && intent.hasExtra("TaskDesc")) {
            val desc = intent.getStringExtra("TaskDesc")
            binding.etDesc.setText(desc)
        }
    }

    override fun enableLoading() = true
    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after the task list or VIP page, so
        // the used count stays current.
        viewModel.getTaskCount {
            mHasUsedNum = it
            binding.tvUsedCount.text = "${it}次"
        }
    }
}
