/*
 * Runs the screen where a signed-in user builds an AI picture request from a prompt, an aspect
 * size, a model and optional styles, then submits it through AIPicModel. initView first redirects
 * to login if no user is stored, then applies any TaskInfo extra, wires the controls and asks
 * getAllConfig for the model and style lists. setDefaultInfo can run before those lists arrive, so
 * it stores curModelId and styleList, and the config callbacks use them to restore the selection.
 * The template dialog and onNewIntent call setDefaultInfo later, and then it changes the adapters
 * that are already loaded.
 */
package com.pribevia.haoying.main.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.provider.account.AccountProvider
import com.pribevia.haoying.common.provider.webview.WebProvider
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.bean.NewAiSubmitTask
import com.pribevia.haoying.main.databinding.MainActivityAiPicCreateBinding
import com.pribevia.haoying.main.ui.dialog.AIPicAIWriteDlg
import com.pribevia.haoying.main.ui.dialog.AIWaitDlg
import com.pribevia.haoying.main.ui.dialog.AiPicTemplateDlg
import com.pribevia.haoying.main.ui.dialog.magic_tag.AIPicMagicTagsDlg
import com.pribevia.haoying.main.ui.widget.SpaceItemDecoration
import com.pribevia.haoying.main.utils.AiSize
import com.pribevia.haoying.main.utils.getAISize
import com.pribevia.haoying.main.vm.AIPicModel
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.ani_stats.stats_inter.EditStats
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.serializableArg
import com.calvirix.architecture.extens.toActivity
import com.calvirix.architecture.provider.ModuleProviderLazy
import com.calvirix.stats.Stats
import java.io.Serializable

class AIMakePicActivity : BaseActivity<MainActivityAiPicCreateBinding>() {

    // The property name is the intent extra key ("TaskInfo")
    val TaskInfo: Serializable? by serializableArg()
    /**
     * English style names parsed from a prefill task's comma-separated style; the style config
     * callback checks each loaded item against this list, so a prefill made before loading still
     * takes effect.
     */
    private var styleList: List<String>? = null

    private val viewModel: AIPicModel by viewModels()
    private val accountProvider by ModuleProviderLazy(AccountProvider::class)
    private val webProvider by ModuleProviderLazy(WebProvider::class)

    /**
     * -1 means no prefilled model; in that case the model config callback selects the first model
     * instead.
     */
    private var curModelId = -1

    override fun getLayoutId() = R.layout.main_activity_ai_pic_create

    private val mPicStyleAdapter by lazy { PicStyleAdapter() }

    private val mModelTypeAdapter by lazy { PicModelTypeAdapter() }

    /**
     * Default aspect; initData pushes it to the size views through selectSize so the highlight
     * matches this field at startup.
     */
    private var mSelSizeType: AiSize = AiSize.Size_3_4
    private var mSelPicNum = 1//图片数量

    override fun initData() {
        Stats.create(EditStats::class.java).clickAiMakeNE("AI绘画")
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

        binding.tvDescClear.onClick {
            binding.etDesc.setText("")
        }
        binding.tvAIWrite.onClick {
            showAiWriteDlg()
        }
        binding.tvRandomTxt.onClick {
            // Replaces the whole prompt with the text the view model returns, discarding what the
            // user typed.
            viewModel.getRandom {
                binding.etDesc.setText(it)
            }
        }

        binding.tvIncantation.onClick {
            showAiMagicTagDlg()

        }
    }

    private fun showAiMagicTagDlg() {
        val dlg = AIPicMagicTagsDlg()
        // The dialog receives the view model's current magic tag list, so it shows whatever tags
        // were loaded there.
        dlg.setTagList(viewModel.curMagicTagList)
        dlg.show(supportFragmentManager, "AIMagicTag")
    }

    private fun showAiWriteDlg() {
        // The text the user enters in the dialog goes to getAIWrite, and its result overwrites the
        // prompt field rather than appending to it.
        AIPicAIWriteDlg { magicText ->
            viewModel.getAIWrite(magicText) {
                binding.etDesc.setText(it)
            }
        }.show(supportFragmentManager, "wait")
    }

    override fun initView() {
        // Without stored login info the screen opens login and closes; the return skips all
        // remaining setup, including the config load.
        if (null == CommonKVOwner.userLoginInfo) {
            accountProvider.toLoginPage()
            finish()
            return
        }
        // The extra is cast to AiTaskDetail, so any other Serializable type under this key throws
        // ClassCastException.
        if (null != TaskInfo) {
            setDefaultInfo(TaskInfo as AiTaskDetail)
        }
        attachBaseVMEvent(viewModel)
        val info = TitleBarInfo("")
        binding.model = viewModel
        binding.titlebar.setInfo(info)
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }

        info.rightButtonText.value = "我的作品"
        info.showRightTextButton.value = true
        binding.titlebar.headerButtonRight.onClick {
            toActivity(AIMyTaskListActivity::class.java)
        }

        binding.tvImgTxt.onClick {
            showTemplateDlg()
        }

        binding.rvStyle.adapter = mPicStyleAdapter
        binding.rvStyle.addItemDecoration(
            SpaceItemDecoration(
                space_left = SizeUtils.dp2px(0f),
                space_right = SizeUtils.dp2px(14f),
                space_top = SizeUtils.dp2px(16f)
            )
        )
        binding.rvModel.adapter = mModelTypeAdapter
        binding.rvModel.addItemDecoration(
            SpaceItemDecoration(
                space_left = SizeUtils.dp2px(0f),
                space_right = SizeUtils.dp2px(0f),
                space_top = SizeUtils.dp2px(16f)
            )
        )


        binding.etDesc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the prompt length in UTF-16 chars, e.g. typing "a cat" displays 5.
                binding.tvDescNum.text = (s.toString().length).toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.tvPicNum1.onClick {
            selectPicNum(1)
        }
        binding.tvPicNum3.onClick {
            selectPicNum(3)
        }
        binding.tvPicNum5.onClick {
            selectPicNum(5)
        }
        selectPicNum(mSelPicNum)

        // For a bizhiTaskPrice of 10 this shows "(10积分/次)"; if the price config or that field is
        // null the label is empty.
        binding.tvPrice.text = CommonKVOwner.aiTaskPrice?.bizhiTaskPrice?.let { "(" + it + "积分/次)" } ?: ""

        binding.layoutCreate.onClick {
            val desc = binding.etDesc.text.toString()
            // isBlank also covers the empty case, so a prompt of only spaces is rejected as well.
            if (desc.isEmpty() || desc.isBlank()) {
                ToastUtils.showShort("请输入描述词")
                return@onClick
            }
            if (mModelTypeAdapter.mSelIndex == -1) {
                ToastUtils.showShort("请选择模型")
                return@onClick
            }
            // Joins the English names of selected styles: selecting A and B builds "A,B,", then
            // the trailing comma is cut to give "A,B"; with none selected style stays "".
            var style = ""
            mPicStyleAdapter.data.forEach {
                if (it.isSelected) style = style + it.englishStyle + ","
            }
            if (style.endsWith(",")) {
                style = style.substring(0, style.length - 1)
            }
            // Safe to index here only because the -1 case returned above.
            val info = mModelTypeAdapter.data[mModelTypeAdapter.mSelIndex];
            val task = NewAiSubmitTask(
                mSelSizeType.width,
                mSelSizeType.height,
                style,
                desc,
                info.id,
                CommonKVOwner.userLoginId!!
            )
            Stats.create(EditStats::class.java).clickAiCreateNE("AI绘画")
            // The first callback gets an id that is passed to the wait dialog; on failure, code
            // "10007" sends the user to the VIP page, and other codes get no extra handling here.
            viewModel.submitTask(task, { showWaitDlg(it) }) { code, _ ->
                if (code == "10007") {
                    accountProvider.toVipPage()
                }
            }
        }

        // Two callbacks: the first receives the model list, the second the style list; each
        // replaces its adapter's data before restoring selection.
        viewModel.getAllConfig({
            mModelTypeAdapter.setNewInstance(it)
            if (it != null && it.size > 0) {
                // A prefilled model id that matches no loaded model leaves mSelIndex unchanged, so
                // that model is not highlighted.
                if (curModelId != -1) {
                    mModelTypeAdapter.data.forEachIndexed { index, aiModelDetail ->
                        if (curModelId == aiModelDetail.id) {
                            mModelTypeAdapter.mSelIndex = index
                            mModelTypeAdapter.notifyItemChanged(index)
                        }
                    }
                } else {
                    mModelTypeAdapter.mSelIndex = 0
                    mModelTypeAdapter.notifyItemChanged(0)
                }
            }
        }, {
            mPicStyleAdapter.setNewInstance(it)
            if (it != null && it.size > 0) {
                // Each style is first cleared, then marked if its englishStyle is in styleList;
                // with no prefill every style ends unselected.
                mPicStyleAdapter.data.forEach {
                    it.isSelected = false
                    styleList?.forEach { style ->
                        if (style == it.englishStyle) {
                            it.isSelected = true
                        }
                    }
                }
                mPicStyleAdapter.notifyDataSetChanged()
            }
        })

        initAIService()
    }

    private fun initAIService() {
        val tsp = SpannableStringBuilder()
        tsp.append("使用好映AI创作服务表示您已同意")
        tsp.append("《AI创作服务协议》")
        // The link range 16 to 26 covers exactly the bracketed title: the first appended string is
        // 16 chars and "《AI创作服务协议》" adds 10, ending at 26.
        tsp.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webProvider.toWebPage("https://www.studio.example/ai_service_protocol.html", "AI创作服务协议")
                }
            }, 16, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Applied over the same 16 to 26 range as the click and color spans so all three cover the
        // same text.
        tsp.setSpan(NoUnderlineSpan(), 16, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        tsp.setSpan(
            ForegroundColorSpan(Color.parseColor("#9243FD")),
            16,
            26,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // color stops a colored box from showing on the tapped link.
        binding.tvAiService.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAiService.text = tsp
        binding.tvAiService.highlightColor = resources.getColor(android.R.color.transparent, null)
    }

    fun showWaitDlg(id: Int) {
        // The first callback does nothing; the second opens the user's task list.
        AIWaitDlg(id, true, {

        }, {
            toActivity(AIMyTaskListActivity::class.java)
        }).show(supportFragmentManager, "wait")
    }

    private fun selectPicNum(picNum: Int) {
        mSelPicNum = picNum
        // Exactly one of the three counters is marked selected; a value other than 1, 3 or 5 would
        // clear all three.
        binding.tvPicNum1.isSelected = 1 == picNum
        binding.tvPicNum3.isSelected = 3 == picNum
        binding.tvPicNum5.isSelected = 5 == picNum
    }


    private fun showTemplateDlg() {
        AiPicTemplateDlg {
            setDefaultInfo(it)
        }.show(supportFragmentManager, "ai")
    }

    private fun selectSize(size: AiSize) {
        binding.apply {
            // Only the layout that matches size is selected, and any earlier selection is cleared,
            // so the size options act like radio buttons.
            llSize11.isSelected = size == AiSize.Size_1_1
            llSize169.isSelected = size == AiSize.Size_16_9
            llSize916.isSelected = size == AiSize.Size_9_16
            llSize43.isSelected = size == AiSize.Size_4_3
            llSize34.isSelected = size == AiSize.Size_3_4
        }
        mSelSizeType = size
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Reads the extra from the new intent passed in, so a screen already open is refilled with
        // the newly sent task.
        if (null != intent && intent.hasExtra("TaskInfo")) {
            val info = intent.getSerializableExtra("TaskInfo")
            setDefaultInfo(info as AiTaskDetail)
        }
    }

    private fun setDefaultInfo(info: AiTaskDetail) {
        binding.etDesc.setText(info.description)
        // Missing dimensions fall back to 512, so an empty pair maps through getAISize(512, 512);
        // a non-numeric string throws NumberFormatException. Note height is passed first.
        val height = if (info.height.isNullOrEmpty()) 512 else info.height!!.toInt()
        val width = if (info.width.isNullOrEmpty()) 512 else info.width!!.toInt()
        selectSize(getAISize(height, width))
        // Kept for the model config callback, which may run after this when the adapter is still
        // empty.
        curModelId = info.modelId
        mModelTypeAdapter.data.forEachIndexed { index, aiModelDetail ->
            if (aiModelDetail.id == info.modelId) {
                // Both the old and the new rows are refreshed so the previous highlight clears;
                // nothing is redrawn when the same model was already selected.
                val old = mModelTypeAdapter.mSelIndex
                mModelTypeAdapter.mSelIndex = index
                if (old != mModelTypeAdapter.mSelIndex) {
                    mModelTypeAdapter.notifyItemChanged(old)
                    mModelTypeAdapter.notifyItemChanged(mModelTypeAdapter.mSelIndex)
                }
                mModelTypeAdapter.mSelIndex = index
            }
        }

        if (!info.style.isNullOrEmpty()) {
            // Splitting "A,B" gives A and B; there is no trimming, so "A, B" yields " B", which
            // never matches an englishStyle.
            styleList = info.style!!.split(",")
            // Every loaded style is reset and then re-marked from styleList; if the task's style
            // is null or empty, this block is skipped and the current style selections stay.
            mPicStyleAdapter.data.forEachIndexed { index, aiStyleDetail ->
                aiStyleDetail.isSelected = false
                mPicStyleAdapter.notifyItemChanged(index)
                styleList?.forEach {
                    if (it == aiStyleDetail.englishStyle) {
                        aiStyleDetail.isSelected = true
                        mPicStyleAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun enableLoading(): Boolean {
        return true
    }
}
