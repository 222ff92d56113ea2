/*
 * Shows the details of one AI wallpaper task: its image, prompt text, size, style, model, creation
 * time and price. The task arrives as a Serializable extra under "AiTaskDetail", which
 * getStartExtras packs. initData reads it through mTask and fills the views. It also wires the
 * download button to the view model's savePic and the recreate button to AIMakePicActivity.
 */
package com.pribevia.haoying.main.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainActivityAiTaskDetailBinding
import com.pribevia.haoying.main.utils.getAISize
import com.pribevia.haoying.main.vm.AiMyTaskListModel
import com.bumptech.glide.Glide
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.stats.Stats
import java.text.SimpleDateFormat
import java.util.Date

class AITaskDetailActivity : BaseActivity<MainActivityAiTaskDetailBinding>() {
    private val viewModel: AiMyTaskListModel by viewModels()
    override fun getLayoutId(): Int  = R.layout.main_activity_ai_task_detail
    /**
     * The extra is read and cast on first use, which throws if it is absent or not an
     * AiTaskDetail, so callers must launch this screen with getStartExtras.
     */
    private val mTask:AiTaskDetail by lazy {
        intent.getSerializableExtra("AiTaskDetail") as AiTaskDetail
    }
    override fun initView() {
    }

    override fun initData() {
        binding.titlebar.setInfo(TitleBarInfo(""))
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        Glide.with(this).load(mTask!!.picUrl).into(binding.ivPic)
        binding.tvDownload.onClick {
           viewModel.savePic(mTask!!.picUrl,this)
           val stats = Stats.create(EditStats::class.java)
            stats.clickAiLocalNE("AI壁纸")
        }
        binding.tvTips.text = mTask!!.description
        // Height is passed first, then width, and either falls back to 512 when null; a task with
        // no size data resolves as getAISize(512, 512).
        binding.tvSize.text = getAISize(mTask!!.height?.toInt()?:512,mTask!!.width?.toInt()?:512).desc
        binding.tvStyle.text = if (mTask!!.styleName.isNullOrEmpty()) "" else mTask!!.styleName
        binding.tvModel.text = if (mTask!!.modelNick.isNullOrEmpty()) "" else mTask!!.modelNick
        // gmtCreate is read as epoch milliseconds and formatted in the device's default time zone.
        binding.tvTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(mTask!!.gmtCreate))
        // A price of 10 shows "(10积分/次)"; a missing price config or price leaves the field blank.
        binding.tvPrice.text = CommonKVOwner.aiTaskPrice?.bizhiTaskPrice?.let { "("+it+"积分/次)" } ?: ""

        binding.llRecreate.onClick {
            val stats = Stats.create(EditStats::class.java)
            stats.clickAiEditNE("AI壁纸")
            startActivity(Intent(this,AIMakePicActivity::class.java).apply {
                // With CLEAR_TOP, an AIMakePicActivity already in the back stack is brought
                // forward and the activities above it are dropped; this screen then finishes
                // itself.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("TaskInfo",mTask)
            })
            finish()
        }

    }
    companion object {
        fun getStartExtras(task: AiTaskDetail): Bundle {
            return Bundle().apply {
                putSerializable("AiTaskDetail",task)
            }
        }
    }
}
