/*
 * Shows the image at the filePath argument for publishing. It starts the preview with no
 * watermark, and the save button hands the activity to ExportViewModel.saveToAlbum. The back
 * button in the title bar only finishes the activity.
 */
package com.pribevia.haoying.main.ui.activity

import com.pribevia.haoying.common.ui.BaseActivity
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityImgPublishBinding
import com.pribevia.haoying.main.vm.ExportViewModel
import com.calvirix.architecture.extens.onClick
import com.calvirix.architecture.extens.stringArg

class ImagePublishActivity : BaseActivity<MainActivityImgPublishBinding>() {

    /**
     * Built with its constructor, so a new instance comes with each activity object.
     */
    val viewModel = ExportViewModel()
    private val filePath by stringArg()

    override fun getLayoutId() = R.layout.main_activity_img_publish

    override fun initView() {
        binding.model = viewModel
        binding.titlebar.headerButtonLeft.onClick {
            finish()
        }
        viewModel.preUrl.value = filePath
        viewModel.hasWaterMark.value = false

        binding.tvSaveLocal.onClick {
            viewModel.saveToAlbum(this)
        }
    }

    override fun initData() {

    }
}
