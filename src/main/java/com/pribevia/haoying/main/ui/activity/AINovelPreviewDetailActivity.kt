/*
 * Shows a preview of one AI task: a video, plus a scene picture and its prompt text that the user
 * steps through with the previous and next buttons. The task arrives as a serialized intent extra
 * and is read lazily; curSceneIndex holds the scene on screen, and setCurScene redraws the picture
 * and text from it. A create-same button sends logged-in users to the input screen with the same
 * task and sends everyone else to login.
 */
package com.pribevia.haoying.main.ui.activity

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainActivityAiNovelPreviewDetailBinding
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy

class AINovelPreviewDetailActivity : BaseActivity<MainActivityAiNovelPreviewDetailBinding>() {
    private val accountProvider by ModuleProviderLazy(AccountProvider::class.java)

    /**
     * Read on first use in initData; if the extra is missing or of the wrong type, the cast
     * throws.
     */
    private val mTask: AiTaskDetail by lazy {
        intent.getSerializableExtra("AiTaskDetail") as AiTaskDetail
    }

    override fun getLayoutId(): Int = R.layout.main_activity_ai_novel_preview_detail

    override fun initView() {

    }

    override fun initData() {
        val info = TitleBarInfo(mTask.templateName)
        binding.videoUrl = mTask.videoUrl
        binding.titlebar.info = info

        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }

        setCurScene()

        binding.ivPrev.onClick {
            curSceneIndex--
            if (curSceneIndex < 0) curSceneIndex = 0
            setCurScene()
        }
        binding.ivNext.onClick {
            // The index is clamped to the last section. For example, with 3 sections, pressing
            // next at index 2 moves it to 3 and back to 2. With no sections the index keeps
            // rising, but setCurScene draws nothing.
            curSceneIndex++
            val sections = mTask.sections
            if (sections != null && sections.isNotEmpty() && curSceneIndex >= sections.lastIndex) {
                curSceneIndex = sections.lastIndex
            }
            setCurScene()
        }
        // Lets a long prompt scroll inside its text view.
        binding.tvSceneContent.movementMethod = ScrollingMovementMethod.getInstance()

        binding.tvCreateSame.onClick {
            if (CommonKVOwner.userLoginInfo == null) {
                accountProvider.toLoginPage(null)
                return@onClick
            }
            val bundle = Bundle()
            bundle.putSerializable("TaskInfo", mTask)
            toActivity(AINovelInputActivity::class.java, bundle)
        }
    }

    var curSceneIndex = 0
    private fun setCurScene() {
        val sections = mTask.sections
        if (sections == null || sections.isEmpty()) return

        Glide.with(this)
            .load(mTask.sections!![curSceneIndex].picUrl)
            .into(binding.ivContent)
        binding.tvSceneContent.text = mTask.sections!![curSceneIndex].chinesePrompt
    }

    override fun onPause() {
        // Pauses playback when the screen leaves the foreground; the player is released only in
        // onDestroy.
        binding.playerView.player?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.playerView.player?.release()
        super.onDestroy()
    }
}
