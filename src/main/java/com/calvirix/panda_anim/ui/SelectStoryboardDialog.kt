/*
 * Shows scene templates from cDNApi as tab pages, one per getAnimSceneList entry labelled by its
 * type, and confirms the scene selected in the StoryboardViewModel. Because the view model is
 * scoped to the host activity, the selection is read from state shared beyond this dialog.
 * Confirming with no selection just closes the dialog.
 */
package com.calvirix.panda_anim.ui

import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calvirix.architecture.extens.onClickNoAnim
import com.calvirix.common.ui.BaseDialogFragment
import com.calvirix.panda_anim.cDNApi
import com.calvirix.panda_anim.bean.SceneTemplate
import com.calvirix.panda_anim.databinding.PandaAnimDlgSelectStoryboardBinding
import com.calvirix.panda_anim.vm.StoryboardViewModel
import com.calvirix.ui.CommonPageAdapter
import com.calvirix.ui.bean.TabBean
import kotlinx.coroutines.launch

//选择剧本
class SelectStoryboardDialog(): BaseDialogFragment<PandaAnimDlgSelectStoryboardBinding>() {

    private var callback: ((SceneTemplate)->Unit)? = null

    companion object {
        /**
         * Stores the callback on a fresh instance; an instance made with the no-argument
         * constructor, including one the system recreates, has a null callback.
         */
        fun getInstance(callback: (SceneTemplate)->Unit): SelectStoryboardDialog {
            return SelectStoryboardDialog().apply {
                this.callback = callback
            }
        }
    }

    private val viewModel: StoryboardViewModel by activityViewModels()

    private fun onConfirmClicked() {
        val value = viewModel.selectedScene.value
        if(value == null){
            dismissAllowingStateLoss()
        }else{
            // The loading state is shown before the coroutine starts. confirmScene runs in this
            // dialog's lifecycleScope, so it is cancelled if the dialog is destroyed.
            setLoadingDialog(true)
            lifecycleScope.launch {
                if (viewModel.confirmScene(
                    value = value,
                    lifecycleScope = this@SelectStoryboardDialog
                )) callback?.invoke(value)
            }
        }
    }

    override fun initView() {
        binding.cancel.onClickNoAnim {
            dismissAllowingStateLoss()
        }
        binding.confirm.onClickNoAnim {
            onConfirmClicked()
        }
        cDNApi {
            val animSceneList = it.getAnimSceneList()
            val tabs = animSceneList.map { item ->
                TabBean(item.type, tabContent(item))
            }
            // Built with childFragmentManager and this dialog's lifecycle, so the tab fragments
            // belong to the dialog.
            val adapter = CommonPageAdapter(childFragmentManager, lifecycle, tabs)
            binding.viewPager.adapter = adapter
        }
    }

    override fun resize(size: IntArray) {
        size[0] = FrameLayout.LayoutParams.MATCH_PARENT
        size[1] = FrameLayout.LayoutParams.WRAP_CONTENT
        size[2] = 80
    }
}
