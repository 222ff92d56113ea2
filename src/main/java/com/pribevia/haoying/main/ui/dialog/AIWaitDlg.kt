/*
 * Shows a waiting dialog while an AI task runs, and polls the task every three seconds until it
 * reports status 2. initData schedules the first poll. getTask asks the picture or novel model,
 * chosen by canBack, and passes the result to dealTaskDetail. That method either finishes through
 * myWorkCallback and closes, or schedules the next poll. Either button ends the wait early through
 * its own callback.
 */
package com.pribevia.haoying.main.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.pribevia.haoying.common.ui.BaseDialogFragment
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.bean.AiTaskDetail
import com.pribevia.haoying.main.databinding.MainDlgAiWaitBinding
import com.pribevia.haoying.main.vm.AINovelModel
import com.pribevia.haoying.main.vm.AIPicModel
import com.bumptech.glide.Glide
import com.calvirix.architecture.extens.onClick

class AIWaitDlg(
    val taskId: Int = 0,
    val canBack: Boolean = false,
    val createCallback: () -> Unit = {},
    val myWorkCallback: () -> Unit = {}) :
    BaseDialogFragment<MainDlgAiWaitBinding>() {

    // Both models are created lazily and scoped to this dialog, so only the one chosen by canBack
    // is ever built.
    private val picViewModel by viewModels<AIPicModel>()
    private val novelViewModel by viewModels<AINovelModel>()

    override fun getLayoutId() = R.layout.main_dlg_ai_wait

    override fun resize(size: IntArray) {
        size[0] = -1
        size[1] = -1
        size[2] = 80
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-created by the system without its task and callbacks: close instead of waiting on none.
        if (savedInstanceState != null) return dismissAllowingStateLoss()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
       // The first status request waits 3000 ms, and posting on a view runs it on the main thread.
       binding.tvMyWork.postDelayed({ getTask() }, 3_000)
    }

    // Polls the task status; canBack decides which model serves the task
    private fun getTask() {
        // A poll posted before the dialog closed can still fire, so it stops here once the view is
        // gone or the fragment is leaving.
        if (isHidden || isDetached || isRemoving || view == null) return
        viewLifecycleOwnerLiveData.observe(viewLifecycleOwner) { _ ->
            if (canBack) {
                picViewModel.getTaskDetail(taskId) {
                    if (isHidden || isDetached || isRemoving) return@getTaskDetail
                    dealTaskDetail(it)
                }
            } else {
                novelViewModel.getTaskDetail(taskId) {
                    if (isHidden || isDetached || isRemoving) return@getTaskDetail
                    dealTaskDetail(it)
                }
            }
        }
    }

    // A null detail stops polling with no callback, status 2 completes the wait, and any other
    // status retries after another 3000 ms.
    private fun dealTaskDetail(taskDetail: AiTaskDetail?) {
        if (taskDetail != null) {
            if (taskDetail.status == 2) {
                myWorkCallback()
                dismiss()
            } else {
                binding.tvMyWork.postDelayed({ getTask() }, 3_000)
            }
        }
    }

    override fun initView() {
        Glide.with(this)
            .load(com.pribevia.haoying.common.R.drawable.wait_loading)
            .into(binding.ivLoading)
        binding.tvCreate.visibility = if (canBack) View.VISIBLE else View.GONE
        with(binding.tvCreate) { onClick() {
            createCallback()
            dismiss()
        } }
        with(binding.tvMyWork) { onClick() {
            myWorkCallback()
            dismiss()
        } }

    }
}
