/*
 * An export-video screen whose layout binds directly to PreviewViewModel through its model
 * variable. initView connects the view model's base events to the activity and sets up a title bar
 * whose back button closes the screen. initData does nothing.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.common.ui.widget.TitleBarInfo
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityPreviewBinding
import com.pribevia.haoying.main.vm.PreviewViewModel
import com.calvirix.architecture.extens.onClick

class PreviewActivity : BaseActivity<MainActivityPreviewBinding>() {
    private val layoutId = R.layout.main_activity_preview
    private val viewModel: PreviewViewModel by viewModels()

    override fun getLayoutId() : Int{
        return layoutId
    }

    override fun initView() {
        attachBaseVMEvent(viewModel)
        binding.model = viewModel
        binding.titlebar.setInfo( TitleBarInfo("导出视频"))
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
    }

    override fun initData() {
    }
}
