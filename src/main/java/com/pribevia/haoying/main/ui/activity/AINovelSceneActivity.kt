/*
 * Shows a list of AI novel scenes handed in as screen arguments and submits a generation task
 * built from them. initData fills the adapter from sceneList, and initView wires the title bar,
 * the list, the edit clicks and the create button. The create button sends an AiNovelSubmit
 * through AINovelModel, and its first callback receives an Int job id that is handed to
 * showWaitDlg. The wait dialog then leads on to the task list screen.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.adapter.AINovelSceneAdapter
import com.pribevia.haoying.main.bean.AiNovelRole
import com.pribevia.haoying.main.bean.AiNovelSceneItem
import com.pribevia.haoying.main.bean.AiNovelSubmit
import com.pribevia.haoying.main.databinding.MainActivityAiNovelSceneBinding
import com.pribevia.haoying.main.ui.dialog.AIWaitDlg
import com.pribevia.haoying.main.vm.AINovelModel
import com.blankj.utilcode.util.ToastUtils
import com.calvirix.architecture.extens.intArg
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.parcelableArrayListArg
import com.calvirix.architecture.extens.stringArg
import com.calvirix.architecture.extens.toActivity

class AINovelSceneActivity : BaseActivity<MainActivityAiNovelSceneBinding>() {

    val sceneList: ArrayList<AiNovelSceneItem>? by parcelableArrayListArg()
    val roleList: ArrayList<AiNovelRole>? by parcelableArrayListArg()
    val modelId: Int? by intArg()
    val originContent: String? by stringArg()

    private val viewModel: AINovelModel by viewModels()
    private val mNovelSceneAdapter by lazy { AINovelSceneAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.main_activity_ai_novel_scene
    }

    override fun initData() {
        sceneList?.let {
            mNovelSceneAdapter.setList(it)
        }
    }

    private fun showEditCurScene(position: Int) {
        // Indexes sceneList directly, so this relies on adapter positions matching that list,
        // which is the one given to setList in initData.
        var scene: AiNovelSceneItem? = sceneList?.get(position)
        ToastUtils.showShort(scene?.chinesePrompt)
    }

    override fun initView() {
        binding.titlebar.setInfo(TitleBarInfo(""))
        binding.titlebar.headerButtonLeft.onClick { finish() }

        binding.rvContent.adapter = mNovelSceneAdapter

        binding.tvCreate.onClick {
            // The !! operators require the model id, original content, role list and login id to
            // be present, or this throws; the flag after the role list is true only when it has
            // entries.
            viewModel.submitTask(
                AiNovelSubmit(modelId!!, originContent!!, roleList!!, roleList?.isNotEmpty() ?: false,
                    "", CommonKVOwner.userLoginId!!, "684", "512"),
                {
                    showWaitDlg(it)
                },
                { })
        }
        // Only clicks on the tv_edit child are handled.
        mNovelSceneAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_edit) {
                showEditCurScene(position)
            }
        }
    }

    // Opens the task list and closes this screen once the wait dialog confirms
    fun showWaitDlg(userJobId: Int) {
        AIWaitDlg(userJobId, false,{ }, {
            toActivity(AIMyTaskListActivity::class.java)
            // Finishing after starting the task list means Back does not return to this scene
            // screen.
            finish()
        }).show(supportFragmentManager, "wait")
    }
}
