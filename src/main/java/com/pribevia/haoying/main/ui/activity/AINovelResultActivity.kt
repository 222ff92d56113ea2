/*
 * Shows the result of an AI novel task as a list of scene pictures with their prompts. The user
 * can step between scenes, regenerate one scene's picture, copy all prompt text and save the
 * pictures. The task detail comes from the intent; if its status is not 2, the activity polls the
 * view model every 3 seconds until a detail with status 2 arrives. Each response replaces taskList
 * through dealSceneTaskList. showEditCurScene renders the selected scene, records curSceneTaskId
 * and syncs the adapter's selection, and the arrows, list taps and refreshes all go through it.
 */
package com.pribevia.haoying.main.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pribevia.haoying.common.CommonKVOwner
import com.pribevia.haoying.common.tools.MyToast
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.adapter.AINovelResultScenePicAdapter
import com.pribevia.haoying.main.bean.AiNovelSceneTask
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainActivityAiNovelResultBinding
import com.pribevia.haoying.main.vm.AINovelModel
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.tools.ActivityStack

class AINovelResultActivity : BaseActivity<MainActivityAiNovelResultBinding>()  {

    private val viewModel: AINovelModel by viewModels()

    var curNovelTaskId = 0    //当前小说任务的id (总的)

    /**
     * Scene list shared by the adapter and every button handler; each refresh clears and refills
     * it in place.
     */
    val taskList = ArrayList<AiNovelSceneTask>()
    /**
     * Position in taskList of the scene on screen; it is kept across refreshes, so a poll
     * re-renders the same position.
     */
    var curSceneIndex = 0

    /**
     * Id of the scene on screen, set in showEditCurScene; while it is -1 the regenerate button
     * does nothing.
     */
    var curSceneTaskId = -1

    /**
     * Read lazily on first use in initData; the cast throws if the extra is absent or of another
     * type.
     */
    private val mTask: AiTaskDetail by lazy {
        intent.getSerializableExtra(AiTaskDetail::class.java.simpleName) as AiTaskDetail
    }

    private val mNovelSceneAdapter by lazy { AINovelResultScenePicAdapter()}

    override fun getLayoutId() = R.layout.main_activity_ai_novel_result

    override fun initView() {

        attachBaseVMEvent(viewModel)
    }

    override fun initData() {
        binding.titlebar.setInfo(TitleBarInfo(""))

        binding.titlebar.headerButtonLeft.onClick{
            finish()
        }

        binding.rvContent.adapter = mNovelSceneAdapter

        binding.ivPrev.onClick {

            curSceneIndex -= 1

            if (curSceneIndex < 0){
                curSceneIndex = 0
            }
            showEditCurScene(curSceneIndex)
        }

        binding.ivNext.onClick {
            curSceneIndex += 1

            // Example: with 5 scenes lastIndex is 4, so moving from 3 to 4 hits the clamp and
            // stays at 4; with no scenes lastIndex is -1, which is coerced to 0.
            if (curSceneIndex >= taskList.lastIndex){
                curSceneIndex = taskList.lastIndex.coerceAtLeast(0)
            }
            showEditCurScene(curSceneIndex)
        }

        binding.tvSceneContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvPrice.text = CommonKVOwner.aiTaskPrice?.regenerateNovelTaskPrice?.let { "(${it}积分/次)" } ?: ""

        binding.llRecreateBtn.onClick{
            if (curSceneTaskId != -1){
                // Polling restarts after the reset, so the regenerated picture shows once the
                // server reports it.
                viewModel.resetAiNovelScenePic(curSceneTaskId) {
                    //重新拉取任务
                    requestNovelTask()
                }
            }
        }

        binding.tvNext.onClick {
            // Switches the bottom bar from the regenerate step to the save step; nothing here
            // switches it back.
            binding.llRecreate.visibility = View.GONE
            binding.llSave.visibility = View.VISIBLE
        }

        binding.tvCopyText.onClick{
            var resultContent = ""
            for (item in taskList) {
                // Example: prompts "A" and "B" give "A\n\nB\n\n".
                resultContent += item.chinesePrompt + "\n\n"
            }
            copyAllNovelSceneContent(resultContent)
        }

        binding.tvSaveImg.onClick{
            if(checkTaskListAllSuccess(taskList)){
                viewModel.savePic(curNovelTaskId, taskList, this)
            }else{
                MyToast.showToast("还有画面尚未生成，请稍后")
            }
        }


        mNovelSceneAdapter.setOnItemClickListener { adapter, view, position ->
            curSceneIndex = position
            mNovelSceneAdapter.mSelIndex = position

            showEditCurScene(curSceneIndex)
        }
        curNovelTaskId = mTask.id

        // Status 2 is treated as finished; any other status starts polling.
        if (mTask.status != 2){
            //未完成，继续拉取任务
            requestNovelTask()
        } else {
            //已完成则直接解析
            dealSceneTaskList(mTask.taskList)
        }
    }


    private fun checkTaskListAllSuccess(taskList: ArrayList<AiNovelSceneTask>):Boolean{
        //所有图片都生成成功才能保存图片
        for (item in taskList) {
            // Statuses 2 and 3 count as done only with a non-empty picUrl; any other status blocks
            // saving. An empty list returns true.
            if (item.status == 2 || item.status == 3){
                if (item.picUrl.isNullOrEmpty()){
                    return false
                }
            }else{
                return false
            }
        }

        return true
    }

    private fun requestNovelTask() {
        if (!isDestroyed && !isFinishing){
            lifecycleScope.launchWhenCreated {
                viewModel.getTaskDetail(curNovelTaskId) {
                    // Checked again inside the callback because the response can arrive after the
                    // activity starts finishing.
                    if (!isDestroyed && !isFinishing){
                        // A null detail, or one whose status is not 2, schedules another poll; an
                        // unfinished detail is still rendered, so pictures appear while others are
                        // pending.
                        if (it == null){
                            dealNovelTask()
                        }
                        it?.let {
                            if (it.status != 2){
                                dealNovelTask()
                            }
                            dealSceneTaskList(it.taskList)
                        }
                    }
                }
            }
        }
    }

    private fun dealNovelTask() {
        //延时3秒
        binding.rvContent.postDelayed({
            requestNovelTask()
        }, 3000)
    }


    private fun dealSceneTaskList(newSceneList:ArrayList<AiNovelSceneTask>) {
        taskList.clear()
        taskList.addAll(newSceneList)

        mNovelSceneAdapter.setList(taskList)

        showEditCurScene(curSceneIndex)
    }

    //复制所有的内容
    private fun copyAllNovelSceneContent(text: String){
        // Uses the top activity from ActivityStack as the context; with none, nothing is copied
        // and no toast is shown.
        ActivityStack.topActivity?.let {
            val clipboard = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label includes the current time in milliseconds.
            val clipData = ClipData.newPlainText("clip${System.currentTimeMillis()}", text)
            clipboard.setPrimaryClip(clipData)
            MyToast.showToast("已经复制到剪切板")
        }
    }

    private fun showEditCurScene(curPosition: Int) {
        if (isDestroyed || isFinishing){
            return
        }

        if (taskList.isEmpty()){
            return
        }

        val curTask = taskList[curPosition]
        curSceneTaskId = curTask.id

        // A scene without a picture yet shows the loading drawable instead.
        if (curTask.picUrl.isNullOrEmpty()){
            //没有图片
            Glide.with(this).load(R.drawable.main_ai_task_loading2).into(binding.ivContent)
        }else{
            Glide.with(this).load(curTask.picUrl).into(binding.ivContent)
        }

        binding.tvSceneContent.text = curTask.chinesePrompt

        mNovelSceneAdapter.mSelIndex = curPosition

        //刷新所有scene
        mNovelSceneAdapter.notifyDataSetChanged()
    }
}
