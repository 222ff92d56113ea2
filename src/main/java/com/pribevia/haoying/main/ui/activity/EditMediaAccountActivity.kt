/*
 * Hosts the media account editing screen, handing MediaAccountViewModel to the layout as its model
 * variable so the bindings read and drive it directly. The view model is also passed to
 * attachBaseVMEvent, and initData does nothing.
 */
package com.pribevia.haoying.main.ui.activity

import androidx.activity.viewModels
import com.pribevia.haoying.main.R
import com.pribevia.haoying.main.databinding.MainActivityEditMediaAccountBinding
import com.pribevia.haoying.main.vm.MediaAccountViewModel
import com.calvirix.common.ui.BaseActivity

internal class EditMediaAccountActivity : BaseActivity<MainActivityEditMediaAccountBinding>() {

    private val mediaAccountViewModel by viewModels<MediaAccountViewModel>()

    override fun getLayoutId(): Int {
        return R.layout.main_activity_edit_media_account
    }

    override fun initData() {

    }

    override fun initView() {
        attachBaseVMEvent(mediaAccountViewModel)
        binding.model = mediaAccountViewModel
    }
}
